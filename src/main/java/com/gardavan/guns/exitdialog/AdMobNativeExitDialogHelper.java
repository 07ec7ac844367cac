/*
 * Wraps an AdMob native exit-dialog view taken from the given activity's layout: it loads a native
 * ad into that view and shows it on request. CallInterstitial shows the ad if it is already
 * loaded; otherwise it starts a new load and returns false. The isLoading flag marks a load in
 * progress and is cleared by the view's loaded or failed callbacks. Closing the dialog drops the
 * view reference, so the next load looks the view up again and re-attaches the listener.
 */
package com.gardavan.guns.exitdialog;

import android.app.Activity;
import android.util.Log;

import com.gardavan.guns.BuildConfig;
import com.gardavan.guns.R;

/**
 * Class for loading AdMob Native exit dialog.
 */

public class AdMobNativeExitDialogHelper {

  /**
   * When this is null, every load does nothing, because loadNativeFullScreenInterstitial checks it
   * first.
   */
  public Activity activityInstance = null;
  /**
   * Set to true when LoadNativeAd starts and reset to false when the view reports that the ad
   * loaded or failed.
   */
  public boolean isLoading = false;
  AdMobNativeExitDialog adMobNativeFullScreenInterstitial;

  InterstitialHelperInterface interstitialHelperInterface;


  public AdMobNativeExitDialogHelper(Activity activityInstance) {
    this.activityInstance = activityInstance;
  }

  public boolean isLoading() {
    return isLoading;
  }

  public void setInterstitialHelperInterface (InterstitialHelperInterface interstitialHelperInterface){
    this.interstitialHelperInterface = interstitialHelperInterface;
  }

  public void LoadAllInterstitialsOnStart() {
    loadNativeFullScreenInterstitial();
  }

  /**
   * Returns true only when an ad that had already loaded was just shown; in every other case a
   * load is started and false is returned.
   */
  public boolean CallInterstitial (Activity activity , String ADCaller){
    if (CustomNativeInterstitialReadyAndPlayed()){
      return true;
    }
    else {
      return false;
    }
  }

  public void closeAd() {
  }

  public void closeAdmobNative() {
    if (adMobNativeFullScreenInterstitial != null) {
      adMobNativeFullScreenInterstitial.CloseInterstitial();
    }
  }

  private void loadNativeFullScreenInterstitial() {
    if (activityInstance != null) {
      if (adMobNativeFullScreenInterstitial == null) {

        // The view is looked up by id and the listener is attached only when no reference is held,
        // which happens on the first load and after a close.
        adMobNativeFullScreenInterstitial = activityInstance.findViewById(R.id.native_exit_dialog);
        adMobNativeFullScreenInterstitial.setAdMobNativeFullScreenInterface(new AdMobNativeExitDialog.AdMobNativeFullScreenInterface() {
          @Override
          public void onInterstitialFailedToLoad() {
            isLoading = false;

            Log.e("!!!!!", "onInterstitialFailedToLoad: ");
          }

          @Override
          public void onInterstitialLoaded() {
            isLoading = false;
          }

          @Override
          public void onInterstitialShown() {
          }

          @Override
          public void onInterstitialClosed() {
            adMobNativeFullScreenInterstitial.CloseInterstitial();
            // Clearing the reference makes the next load find the view again and attach a new
            // listener.
            adMobNativeFullScreenInterstitial = null;

            Log.e("interstitialTest123", "onInterstitialClosed: ");
          }

          @Override
          public void OnNativeOpened() {
            // setInterstitialHelperInterface must have been called before the view reports that it
            // opened.
            interstitialHelperInterface.OnNativeOpened();
          }
        });
      }

      // Also set when the view was already cached, so each call marks a new load as in progress.
      isLoading = true;

      adMobNativeFullScreenInterstitial.LoadNativeAd(activityInstance, BuildConfig.ADMOB_EXIT_NATIVE);
    }
  }

  private boolean CustomNativeInterstitialReadyAndPlayed() {
    if (adMobNativeFullScreenInterstitial != null) {
      if (adMobNativeFullScreenInterstitial.isNativeAdLoaded()) {

        adMobNativeFullScreenInterstitial.ShowInterstitial();

        return true;
      }
    }

    // Reached both when no view is held and when the ad has not finished loading, so each failed
    // attempt to show starts another load.
    loadNativeFullScreenInterstitial();

    return false;
  }

  /**
   * Returns true when a visible dialog was closed, so the caller can consume the back press;
   * otherwise the caller handles it.
   */
  public boolean onBackPressed() {
    if (adMobNativeFullScreenInterstitial != null && adMobNativeFullScreenInterstitial.isVisible()) {
      adMobNativeFullScreenInterstitial.CloseInterstitial();
      return true;
    }
    return false;
  }

  public interface InterstitialHelperInterface {
    void InterstitialClosed();
    void ImageUseInterstitialFinished();
    void OnNativeOpened();
  }



}
