package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's FullScreenContentCallback. */
public abstract class FullScreenContentCallback {
  public void onAdShowedFullScreenContent() {}

  public void onAdDismissedFullScreenContent() {}
}
