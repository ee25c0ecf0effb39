/*
 * The callback base for one campaign request: CampaignRequest.load calls either onLoadSuccess with
 * a unit and status, or onLoadFailed with a code and message.
 */
package com.mbridge.msdk.advanced.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;

public abstract class CampaignLoadListener {
   protected CampaignLoadListener(int requestMode) {
   }

   public abstract void onLoadSuccess(CampaignUnit unit, int code);

   public abstract void onLoadFailed(int errorCode, String message);
}
