package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the AdMob SDK's UnifiedNativeAd: its texts come from its ad unit ID. */
public class UnifiedNativeAd {
  private final String adUnitId;
  final AdListener adListener;

  public UnifiedNativeAd(String adUnitId, AdListener adListener) {
    this.adUnitId = adUnitId;
    this.adListener = adListener;
  }

  public String getHeadline() {
    // From the unit ID here; the SDK gives the served headline.
    return "Ad " + adUnitId;
  }

  public String getCallToAction() {
    return "Open " + adUnitId;
  }

  public interface OnUnifiedNativeAdLoadedListener {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
  }
}
