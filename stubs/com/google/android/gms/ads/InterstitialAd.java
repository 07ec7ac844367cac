package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob SDK's InterstitialAd. */
public class InterstitialAd {
  private String adUnitId;
  private AdListener adListener = new AdListener() {};
  private boolean loaded;

  /**
   * Context ignored in this stub; the AdMob SDK's InterstitialAd needs it to load ads.
   */
  public InterstitialAd(Context context) {}

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdRequest adRequest) {
    load();
  }

  protected void load() {
    StandIn.load(adUnitId, () -> {
      loaded = true;
      adListener.onAdLoaded();
    }, errorCode -> adListener.onAdFailedToLoad(errorCode));
  }

  public boolean isLoaded() {
    return loaded;
  }

  /** Uses the loaded ad up; shows nothing when none is loaded. */
  public void show() {
    if (loaded) {
      loaded = false;
      StandIn.show(getClass().getSimpleName(), adUnitId, adListener::onAdOpened, adListener::onAdClosed);
    }
  }
}
