/* Stand-in for the ad network's campaign service: it answers with the campaigns put in it. */
package com.mbridge.msdk.advanced.request;

import com.mbridge.msdk.foundation.entity.CampaignUnit;
import java.util.*;

public final class CampaignRequest {
   public static final Map<String, List<String>> campaigns = new HashMap<>();

   public static void load(String unitId, CampaignLoadListener listener) {
      List<String> ads = campaigns.get(unitId);
      if (ads == null) {
         listener.onLoadFailed(-1, "no campaigns for " + unitId);
      } else {
         listener.onLoadSuccess(new CampaignUnit(UUID.randomUUID().toString(), ads), 200);
      }
   }
}
