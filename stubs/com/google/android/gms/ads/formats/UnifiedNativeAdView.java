package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the AdMob SDK's UnifiedNativeAdView: a click on an asset view reports onAdOpened. */
public class UnifiedNativeAdView extends FrameLayout {
  private View headlineView;
  private View callToActionView;

  public UnifiedNativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  /**
   * Only two asset views' clicks are wired; the SDK also records impressions.
   */
  public void setNativeAd(UnifiedNativeAd nativeAd) {
    OnClickListener click = v -> nativeAd.adListener.onAdOpened();
    headlineView.setOnClickListener(click);
    callToActionView.setOnClickListener(click);
  }
}
