package com.google.android.gms.ads.doubleclick;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;

/** Stand-in for the AdMob SDK's PublisherInterstitialAd, with the stand-in InterstitialAd's behaviour. */
public class PublisherInterstitialAd extends InterstitialAd {
  public PublisherInterstitialAd(Context context) {
    super(context);
  }

  public void loadAd(PublisherAdRequest publisherAdRequest) {
    load();
  }
}
