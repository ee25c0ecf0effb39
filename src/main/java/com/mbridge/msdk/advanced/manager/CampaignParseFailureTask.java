/*
 * A failure task whose message is the exception's message, which may be null; the code and unit
 * are not forwarded.
 */
package com.mbridge.msdk.advanced.manager;

import com.mbridge.msdk.foundation.entity.CampaignUnit;

class CampaignParseFailureTask extends CampaignLoadFailureTask {
   CampaignParseFailureTask(CampaignLoadCallback callback, Exception exception, int code, CampaignUnit unit) {
      super(callback, exception.getMessage());
   }
}
