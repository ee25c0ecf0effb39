/*
 * Holds one response's request id and its ad list; getAds returns the stored list itself, so any
 * change to that list is seen by every holder.
 */
package com.mbridge.msdk.foundation.entity;

import java.util.List;

public class CampaignUnit {
   private final String requestId;
   private final List<String> ads;

   public CampaignUnit(String requestId, List<String> ads) {
      this.requestId = requestId;
      this.ads = ads;
   }

   public String getRequestId() {
      return this.requestId;
   }

   public List<String> getAds() {
      return this.ads;
   }
}
