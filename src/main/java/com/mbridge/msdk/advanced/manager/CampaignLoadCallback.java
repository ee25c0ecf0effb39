/*
 * Receives the result of a campaign request made by a CampaignUnitLoader. On success it passes the
 * unit to the loader and stores its request id and ads. If that processing throws, or the load
 * itself fails, it logs the error, posts a failure task to the loader's handler when one exists,
 * and resets the loader.
 */
package com.mbridge.msdk.advanced.manager;

import com.mbridge.msdk.advanced.request.CampaignLoadListener;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import com.mbridge.msdk.foundation.tools.LogUtil;

class CampaignLoadCallback extends CampaignLoadListener {
   final CampaignUnitLoader loader;
   final String tag;
   final int index;

   CampaignLoadCallback(CampaignUnitLoader loader, int requestMode, String tag, int index) {
      super(requestMode);
      this.loader = loader;
      this.tag = tag;
      this.index = index;
   }

   @Override
   public void onLoadSuccess(CampaignUnit unit, int code) {
      try {
         // The unit is processed before requestId and ads are stored, so an exception here leaves
         // both fields at their earlier values.
         this.loader.handleCampaignUnit(unit, code, this.loader.requestParam, this.tag);
         this.loader.requestId = unit.getRequestId();
         this.loader.ads = unit.getAds();
      } catch (Exception exception) {
         LogUtil.logError(CampaignUnitLoader.TAG, exception.getMessage());
         LogUtil.logDebug(CampaignUnitLoader.TAG, "onLoadCompaginSuccess 数据刚请求失败");
         // With no handler, nothing is reported, but the loader is still reset.
         if (this.loader.handler != null) {
            this.loader.handler.post(new CampaignParseFailureTask(this, exception, code, unit));
         }

         this.loader.resetLoad();
      }
   }

   @Override
   public void onLoadFailed(int errorCode, String message) {
      LogUtil.logError(CampaignUnitLoader.TAG, message);
      LogUtil.logDebug(CampaignUnitLoader.TAG, "onLoadCompaginFailed load failed errorCode:" + errorCode + " msg:" + message);
      if (this.loader.handler != null) {
         // The task gets only the message; errorCode appears only in the log.
         this.loader.handler.post(new CampaignLoadFailureTask(this, message));
      }

      this.loader.resetLoad();
   }
}
