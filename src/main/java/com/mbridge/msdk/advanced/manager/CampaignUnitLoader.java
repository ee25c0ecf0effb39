/*
 * Starts a campaign request for a unit id and reports the ads to a listener through a Handler. A
 * loading flag drops any load call made while one is pending, and resetLoad clears that flag so
 * the next load can start. handleCampaignUnit is the success path: it either posts the ad list or
 * throws when the list is empty.
 */
package com.mbridge.msdk.advanced.manager;

import android.os.Handler;
import com.mbridge.msdk.advanced.request.CampaignRequest;
import com.mbridge.msdk.foundation.entity.CampaignUnit;
import java.util.List;

public class CampaignUnitLoader {
   static final String TAG = "CampaignUnitLoader";
   final Handler handler;
   final Listener listener;
   String requestParam;
   String requestId;
   List<String> ads;
   private boolean loading;

   public interface Listener {
      void onLoaded(List<String> ads);

      void onFailed(String message);
   }

   public CampaignUnitLoader(Handler handler, Listener listener) {
      this.handler = handler;
      this.listener = listener;
   }

   public void load(String unitId) {
      if (this.loading) {
         return;
      }
      this.loading = true;
      this.requestParam = unitId;
      CampaignRequest.load(unitId, new CampaignLoadCallback(this, 0, TAG, 0));
   }

   void handleCampaignUnit(CampaignUnit unit, int code, String requestParam, String tag) {
      List<String> ads = unit.getAds();
      if (ads.isEmpty()) {
         // Throwing here skips the post, so onLoaded never receives an empty list; the message
         // names the requested unit, for example "no ads for empty".
         throw new IllegalStateException("no ads for " + requestParam);
      }
      this.handler.post(() -> this.listener.onLoaded(ads));
      // This runs before the posted onLoaded is delivered, so a new load can start while that
      // callback is still queued.
      this.resetLoad();
   }

   void resetLoad() {
      this.loading = false;
   }
}
