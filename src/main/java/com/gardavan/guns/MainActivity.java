/*
 * onCreate sets up ironSource first, then the interstitials and the start flag, and then the
 * exit-dialog helper, whose OnNativeOpened callback closes the native dialog once its ad is
 * opened.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.os.Bundle;

import com.gardavan.guns.exitdialog.AdMobNativeExitDialogHelper;
import com.ironsource.mediationsdk.IronSource;

/** Launcher: starts ironSource and the start interstitial, and shows the native exit dialog on Back. */
public class MainActivity extends Activity {

  private AdMobNativeExitDialogHelper exitDialogHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    IronSource.init(this, BuildConfig.ironSource_appKEY);
    Interstitials.Init_ADS(this);
    // Arms the start interstitial on each launch; Init_ADS's load is answered later and reads it.
    Interstitials.write("0", "INT_ON_START");

    exitDialogHelper = new AdMobNativeExitDialogHelper(this);
    exitDialogHelper.setInterstitialHelperInterface(new AdMobNativeExitDialogHelper.InterstitialHelperInterface() {
      @Override
      public void InterstitialClosed() {
      }

      @Override
      public void ImageUseInterstitialFinished() {
      }

      @Override
      public void OnNativeOpened() {
        exitDialogHelper.closeAdmobNative();
      }
    });
    exitDialogHelper.LoadAllInterstitialsOnStart();
  }

  @Override
  public void onBackPressed() {
    // CallInterstitial is tried only when the helper's onBackPressed returns false, and the
    // default Back, which finishes the activity, runs only when both calls return false.
    if (!exitDialogHelper.onBackPressed() && !exitDialogHelper.CallInterstitial(this, "exit")) {
      super.onBackPressed();
    }
  }
}
