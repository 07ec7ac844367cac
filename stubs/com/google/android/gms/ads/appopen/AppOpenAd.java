package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandIn;

/** Stand-in for the AdMob SDK's AppOpenAd. */
public class AppOpenAd {
  public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

  private final String adUnitId;
  private boolean used;

  private AppOpenAd(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  /**
   * Context, request and orientation are ignored here; the AdMob SDK uses them to load the ad.
   */
  public static void load(Context context, String adUnitId, AdRequest adRequest, int orientation,
      AppOpenAdLoadCallback callback) {
    StandIn.load(adUnitId, () -> callback.onAppOpenAdLoaded(new AppOpenAd(adUnitId)),
        callback::onAppOpenAdFailedToLoad);
  }

  /** Uses the ad up: a second show does nothing. */
  public void show(Activity activity, FullScreenContentCallback callback) {
    if (!used) {
      used = true;
      StandIn.show("AppOpenAd", adUnitId, callback::onAdShowedFullScreenContent,
          callback::onAdDismissedFullScreenContent);
    }
  }

  public abstract static class AppOpenAdLoadCallback {
    public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {}

    public void onAppOpenAdFailedToLoad(int errorCode) {}
  }
}
