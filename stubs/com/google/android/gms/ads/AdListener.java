package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's AdListener. */
public abstract class AdListener {
  public void onAdLoaded() {}

  public void onAdFailedToLoad(int errorCode) {}

  public void onAdOpened() {}

  public void onAdClosed() {}

  public void onAdLeftApplication() {}
}
