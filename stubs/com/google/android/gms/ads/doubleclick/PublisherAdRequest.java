package com.google.android.gms.ads.doubleclick;

/** Stand-in for the AdMob SDK's PublisherAdRequest. */
public class PublisherAdRequest {
  public static class Builder {
    public PublisherAdRequest build() {
      return new PublisherAdRequest();
    }
  }
}
