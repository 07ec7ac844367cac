package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the AdMob SDK's AdLoader, unified native ads only. */
public class AdLoader {
  private String adUnitId;
  private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
  private AdListener adListener = new AdListener() {};

  public void loadAd(AdRequest adRequest) {
    StandIn.load(adUnitId, () -> nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd(adUnitId, adListener)),
        adListener::onAdFailedToLoad);
  }

  public static class Builder {
    private final AdLoader adLoader = new AdLoader();

    /**
     * Context ignored in this stub; the AdMob SDK needs it to build the loader.
     */
    public Builder(Context context, String adUnitId) {
      adLoader.adUnitId = adUnitId;
    }

    public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
      adLoader.nativeListener = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      adLoader.adListener = listener;
      return this;
    }

    public AdLoader build() {
      return adLoader;
    }
  }
}
