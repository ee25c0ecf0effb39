/*
 * A Runnable that, when run, passes its stored message to onFailed on the listener of the loader
 * held by the callback.
 */
package com.mbridge.msdk.advanced.manager;

class CampaignLoadFailureTask implements Runnable {
   private final CampaignLoadCallback callback;
   private final String message;

   CampaignLoadFailureTask(CampaignLoadCallback callback, String message) {
      this.callback = callback;
      this.message = message;
   }

   @Override
   public void run() {
      this.callback.loader.listener.onFailed(this.message);
   }
}
