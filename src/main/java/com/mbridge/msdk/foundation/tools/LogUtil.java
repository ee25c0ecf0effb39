/*
 * Static shortcuts that send a tagged message to Android's log at error or debug priority.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class LogUtil {
   public static void logError(String tag, String message) {
      Log.e(tag, message);
   }

   public static void logDebug(String tag, String message) {
      Log.d(tag, message);
   }
}
