package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

/** Stand-in for ironSource's static API: loadInterstitial readies one only after init with a key. */
public class IronSource {
  private static String appKey;
  private static boolean interstitialReady;

  public static void init(Activity activity, String appKey) {
    IronSource.appKey = appKey;
  }

  public static void loadInterstitial() {
    // Ready at once here; the ironSource SDK loads in the background.
    interstitialReady = appKey != null && !appKey.isEmpty();
  }

  public static boolean isInterstitialReady() {
    return interstitialReady;
  }

  public static void showInterstitial() {
    if (interstitialReady) {
      interstitialReady = false;
      Log.i("Ads", "IronSource interstitial shown: " + appKey);
    }
  }
}
