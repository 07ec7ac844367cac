/*
 * Both the load callback in fetchAd and onActivityStarted call showAdIfAvailable, so whichever of
 * the two events comes second shows the ad. onActivityStopped clears currentActivity, so a show
 * never targets a stopped activity. The constructor registers the lifecycle callbacks, and
 * onAdDismissed is an empty hook that the dismissal callback calls for a subclass to override.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App-open ad at start: shown once in the process, over the activity in front, as soon as both the
 * ad and a started activity are there.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

  private final Application application;
  private final String adUnitId;
  /**
   * Package-visible for the subclass and the tests; showAd sets it back to null before showing, so
   * each loaded ad is passed to show once.
   */
  AppOpenAd appOpenAd;
  Activity currentActivity;
  private boolean isShown;

  public AppOpenManager(Application application) {
    this(application, BuildConfig.AppOpen_Start);
  }

  /**
   * Registration here only delivers events that happen after construction, so an activity that is
   * already started is not seen until its next start.
   */
  AppOpenManager(Application application, String adUnitId) {
    this.application = application;
    this.adUnitId = adUnitId;
    application.registerActivityLifecycleCallbacks(this);
  }

  public void fetchAd() {
    final String name = getClass().getSimpleName();
    AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(),
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAppOpenAdLoaded(AppOpenAd ad) {
            Log.e("admob", name + " -> Loaded");
            appOpenAd = ad;
            showAdIfAvailable();
          }

          @Override
          public void onAppOpenAdFailedToLoad(int errorCode) {
            Log.e("admob", name + " -> FailedToLoad");
            FlurryAgent.logEvent(name + " -> FailToLoad");
          }
        });
  }

  void showAdIfAvailable() {
    // isShown is set before showing, so a later load or start finds it true and keeps its ad
    // unshown.
    if (!isShown && appOpenAd != null && currentActivity != null) {
      isShown = true;
      showAd();
    }
  }

  /** Shows the loaded ad over the current activity; the ad is used up. */
  void showAd() {
    AppOpenAd ad = appOpenAd;
    appOpenAd = null;
    ad.show(currentActivity, new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        onAdDismissed();
      }
    });
  }

  void onAdDismissed() {}

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
    showAdIfAvailable();
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // A new activity is started before the old one stops, so this check keeps the previous
    // activity's stop from clearing the new one.
    if (currentActivity == activity) {
      currentActivity = null;
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

  @Override
  public void onActivityResumed(Activity activity) {}

  @Override
  public void onActivityPaused(Activity activity) {}

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

  @Override
  public void onActivityDestroyed(Activity activity) {}
}
