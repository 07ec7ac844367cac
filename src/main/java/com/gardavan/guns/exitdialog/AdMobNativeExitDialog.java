/*
 * The constructor inflates the layout into this view, colours it from BuildConfig strings and
 * binds the headline and call-to-action text views to the native ad view. LoadNativeAd records the
 * activity and starts a load whose loaded, failed and opened outcomes all go to
 * AdMobNativeFullScreenInterface. The cancel button reports there too, so the interface must be
 * set before a load or a cancel click. ShowInterstitial and CloseInterstitial only change
 * visibility.
 */
package com.gardavan.guns.exitdialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gardavan.guns.BuildConfig;
import com.gardavan.guns.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/** Exit dialog over the activity, hidden at first: a title, an AdMob native ad, exit and cancel. */
public class AdMobNativeExitDialog extends FrameLayout {

  private final UnifiedNativeAdView nativeAdView;
  private final TextView headlineView;
  private final Button callToActionView;
  private AdMobNativeFullScreenInterface adMobNativeFullScreenInterface;
  /**
   * Null until LoadNativeAd runs; the exit button's click reads it.
   */
  private Activity activity;
  /**
   * Set when an ad arrives and never cleared, so a later failed load leaves it true with the
   * earlier ad still bound.
   */
  private boolean nativeAdLoaded;

  public AdMobNativeExitDialog(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.native_exit_dialog, this);
    setVisibility(GONE);
    // Color.parseColor throws IllegalArgumentException on a malformed string, so a bad BuildConfig
    // colour fails construction.
    setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BACKGROUND_COLOR));
    findViewById(R.id.exit_dialog_card)
        .setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_CARD_BACKGROUND_COLOR));
    TextView titleView = findViewById(R.id.exit_dialog_title);
    titleView.setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_TITLE_COLOR));
    headlineView = findViewById(R.id.exit_dialog_ad_headline);
    // Copies the colour read back from the title, so this must follow the title's setTextColor.
    headlineView.setTextColor(titleView.getCurrentTextColor());
    callToActionView = styledButton(R.id.exit_dialog_ad_call_to_action);
    nativeAdView = findViewById(R.id.exit_dialog_native_ad);
    nativeAdView.setHeadlineView(headlineView);
    nativeAdView.setCallToActionView(callToActionView);
    styledButton(R.id.exit_dialog_exit).setOnClickListener(v -> activity.finish());
    // Cancel does not hide the view; it only reports onInterstitialClosed, and the owner decides
    // whether to call CloseInterstitial.
    styledButton(R.id.exit_dialog_cancel)
        .setOnClickListener(v -> adMobNativeFullScreenInterface.onInterstitialClosed());
  }

  private Button styledButton(int id) {
    Button button = findViewById(id);
    button.setBackgroundColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_COLOR));
    button.setTextColor(Color.parseColor(BuildConfig.NATIVE_EXIT_DIALOG_BUTTON_TEXT_COLOR));
    return button;
  }

  public void setAdMobNativeFullScreenInterface(AdMobNativeFullScreenInterface adMobNativeFullScreenInterface) {
    this.adMobNativeFullScreenInterface = adMobNativeFullScreenInterface;
  }

  /** Loads a native ad for the unit; the exit button then finishes the given activity. */
  public void LoadNativeAd(Activity activity, String adUnitId) {
    this.activity = activity;
    new AdLoader.Builder(activity, adUnitId)
        .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
          @Override
          public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
            headlineView.setText(unifiedNativeAd.getHeadline());
            callToActionView.setText(unifiedNativeAd.getCallToAction());
            nativeAdView.setNativeAd(unifiedNativeAd);
            nativeAdLoaded = true;
            // The owner is told after nativeAdLoaded is set, so isNativeAdLoaded already returns
            // true inside that callback.
            adMobNativeFullScreenInterface.onInterstitialLoaded();
          }
        })
        .withAdListener(new AdListener() {
          @Override
          public void onAdFailedToLoad(int errorCode) {
            adMobNativeFullScreenInterface.onInterstitialFailedToLoad();
          }

          @Override
          public void onAdOpened() {
            adMobNativeFullScreenInterface.OnNativeOpened();
          }
        })
        .build()
        .loadAd(new AdRequest.Builder().build());
  }

  public boolean isNativeAdLoaded() {
    return nativeAdLoaded;
  }

  public void ShowInterstitial() {
    setVisibility(VISIBLE);
    // Becomes visible whether or not an ad has loaded; the owner learns of it through
    // onInterstitialShown.
    adMobNativeFullScreenInterface.onInterstitialShown();
  }

  public void CloseInterstitial() {
    setVisibility(GONE);
  }

  public boolean isVisible() {
    return getVisibility() == VISIBLE;
  }

  public interface AdMobNativeFullScreenInterface {
    void onInterstitialFailedToLoad();

    void onInterstitialLoaded();

    void onInterstitialShown();

    void onInterstitialClosed();

    void OnNativeOpened();
  }
}
