/*
 * Counts started activities to recognise a return from the background, shows the held ad there,
 * and refetches through onAdDismissed.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.app.Application;

/**
 * App-open ad on return: shown each time an activity starts after all had stopped (not at the first
 * start); the next one is fetched when it is dismissed.
 */
public class AppOpenManagerResume extends AppOpenManager {

  private int startedActivities;
  private boolean startedBefore;

  public AppOpenManagerResume(Application application) {
    super(application, BuildConfig.AppOpen_Resume);
  }

  /** A load alone shows nothing: the ad waits for a return to the foreground. */
  @Override
  void showAdIfAvailable() {
  }

  @Override
  void onAdDismissed() {
    fetchAd();
  }

  @Override
  public void onActivityStarted(Activity activity) {
    currentActivity = activity;
    // The post-increment compares the count from before this start. Example: at launch the count
    // is 0 but startedBefore is false, so nothing shows; after the only activity stops, the count
    // is 0 again and the next start shows the ad.
    if (startedActivities++ == 0 && startedBefore && appOpenAd != null) {
      showAd();
    }
    startedBefore = true;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    super.onActivityStopped(activity);
    startedActivities--;
  }
}
