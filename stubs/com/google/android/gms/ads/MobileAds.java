package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the AdMob SDK's MobileAds. */
public class MobileAds {
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    Log.i("Ads", "MobileAds initialized");
    // Runs at once; the SDK runs it later.
    listener.onInitializationComplete(new InitializationStatus() {});
  }
}
