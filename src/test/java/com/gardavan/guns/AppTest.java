/*
 * Launches the app under Robolectric and drains the main looper so that queued ad load and close
 * callbacks run. The tests then count log lines to tell which ads were shown, since each ad show
 * logs one "shown" line. Static ad state can carry over between tests, so tests that depend on
 * ironSource readiness first use up any leftover ad and clear the log.
 */
package com.gardavan.guns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.flurry.android.FlurryAgent;
import com.ironsource.mediationsdk.IronSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/** Each test runs the app as it starts: AppClass from the manifest, MainActivity as the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private static final String IRONSOURCE_SHOWN = "IronSource interstitial shown: " + BuildConfig.ironSource_appKEY;
  private static final String START_SHOWN = "AppOpenAd shown: " + BuildConfig.AppOpen_Start;
  private static final String RESUME_SHOWN = "AppOpenAd shown: " + BuildConfig.AppOpen_Resume;

  /**
   * Runs what is queued on the main looper, where the ad classes here answer loads and report
   * closes.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static ActivityController<MainActivity> launch() {
    // setup() drives create, start and resume, so the app-open managers see a start before idle()
    // answers the loads.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    return controller;
  }

  private static void leaveAndReturn(ActivityController<MainActivity> controller) {
    // Stopping the only activity brings the started count back to 0, so the restart counts as a
    // return for AppOpenManagerResume.
    controller.pause().stop();
    controller.restart().resume();
    idle();
  }

  private static long logged(String message) {
    return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
  }

  @Test
  public void appStartInitialisesAdsAndFetchesBothAppOpenAds() {
    assertNotNull(AppClass.appCon);
    assertTrue(FlurryAgent.isSessionActive());
    assertEquals(1, logged("MobileAds initialized"));
    // The fetches are answered on the looper, so the ads are set only after idle().
    idle();
    assertNotNull(AppClass.appOpenManager.appOpenAd);
    assertNotNull(AppClass.appOpenManagerResume.appOpenAd);
  }

  @Test
  public void appOpenAdsShowAtStartOnceAndOnEachReturn() {
    ActivityController<MainActivity> controller = launch();
    assertEquals(0, logged(RESUME_SHOWN));
    for (int i = 1; i <= 2; i++) {
      leaveAndReturn(controller);
      assertEquals(i, logged(RESUME_SHOWN));
    }
    // Each dismissal refetched, so an ad was held; clearing it makes the next return show nothing.
    AppClass.appOpenManagerResume.appOpenAd = null;
    leaveAndReturn(controller);
    assertEquals(2, logged(RESUME_SHOWN));
    // There were four starts, but isShown keeps the start ad to one show.
    assertEquals(1, logged(START_SHOWN));
  }

  @Test
  public void startInterstitialShowsOnceAtLaunch() {
    launch();
    // The load from Init_ADS is answered after MainActivity writes 0, so onAdLoaded shows the ad
    // once; the reload after close finds 1 and logs Shown before.
    assertEquals(1, logged("AdMobInt_START -> Show"));
    assertEquals(1, logged("InterstitialAd shown: " + Interstitials.IDINTERSTITIAL_START));
    assertEquals("1", Interstitials.read("INT_ON_START"));
    assertEquals(1, logged("AdMobInt_START -> Shown before"));
  }

  @Test
  public void startInterstitialWithEmptyIdFailsToLoad() {
    String id = Interstitials.IDINTERSTITIAL_START;
    // Set before launch because Init_ADS reads the ID when it builds the ad; restored in finally
    // for the tests that follow.
    Interstitials.IDINTERSTITIAL_START = "";
    try {
      launch();
    } finally {
      Interstitials.IDINTERSTITIAL_START = id;
    }
    assertEquals(1, logged("AdMobInt_START -> FailedToLoad"));
    assertEquals(0, logged("AdMobInt_START -> Show"));
  }

  @Test
  public void showAdMobIntFallsBackToIronSourceThenDfp() {
    launch();
    IronSource.showInterstitial(); // uses up what an earlier test left ready
    ShadowLog.clear();

    // Trace: this call shows the loaded AdMob ad. The next call finds the AdMob reload still
    // queued and ironSource not ready, so it asks ironSource to load and shows DFP. The third call
    // finds ironSource ready and shows it.
    Interstitials.show_AdMob_Int(0);
    assertEquals(1, logged("InterstitialAd shown: " + Interstitials.IDINTERSTITIAL_START));
    Interstitials.show_AdMob_Int(0);
    assertEquals(1, logged("PublisherInterstitialAd shown: " + Interstitials.A4G_DFP_IDINTERSTITIAL));
    Interstitials.show_AdMob_Int(0);
    assertEquals(1, logged(IRONSOURCE_SHOWN));
    Interstitials.show_AdMob_Int(0); // nothing is ready: all are asked to load
    idle();
    assertTrue(Interstitials.IDINTERSTITIAL_START_AD.isLoaded());
    assertTrue(Interstitials.A4G_DFP_interstitialAd.isLoaded());
    assertTrue(IronSource.isInterstitialReady());
  }

  @Test
  public void showAdMobIntNoAdmobLoadsIronSourceThenShowsIt() {
    launch();
    IronSource.showInterstitial();
    ShadowLog.clear();

    Interstitials.show_AdMob_Int_NoAdmob(0);
    // The first call only loads, since the ironSource ad was used up above; the second call shows
    // it.
    assertEquals(0, logged(IRONSOURCE_SHOWN));
    Interstitials.show_AdMob_Int_NoAdmob(0);
    assertEquals(1, logged(IRONSOURCE_SHOWN));
  }

  @Test
  public void storedValuesReadBackAndMissingReadsEmpty() {
    launch();
    assertEquals("", Interstitials.read("missing"));
    Interstitials.write("first", "value");
    Interstitials.write("2", "value");
    assertEquals("2", Interstitials.read("value"));
    // Comparing the process's open file descriptors before and after 50 reads shows that read
    // closes its stream each time.
    int open = new File("/proc/self/fd").list().length;
    for (int i = 0; i < 50; i++) {
      Interstitials.read("value");
    }
    assertEquals(open, new File("/proc/self/fd").list().length);
    Interstitials.write("", "value");
    assertEquals("", Interstitials.read("value"));
  }

  @Test
  public void exitDialogOpensOnBackAndClosesOnBackAdClickAndCancel() {
    MainActivity activity = launch().get();
    View dialog = activity.findViewById(R.id.native_exit_dialog);
    assertEquals(View.GONE, dialog.getVisibility());

    activity.onBackPressed();
    assertEquals(View.VISIBLE, dialog.getVisibility());
    activity.onBackPressed();
    assertEquals(View.GONE, dialog.getVisibility());

    activity.onBackPressed();
    // The ad view turns this click into onAdOpened, and MainActivity's OnNativeOpened closes the
    // dialog.
    activity.findViewById(R.id.exit_dialog_ad_call_to_action).performClick();
    assertEquals(View.GONE, dialog.getVisibility());

    activity.onBackPressed();
    activity.findViewById(R.id.exit_dialog_cancel).performClick();
    assertEquals(View.GONE, dialog.getVisibility());
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    assertEquals(View.GONE, dialog.getVisibility());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void exitDialogExitButtonFinishesTheActivity() {
    MainActivity activity = launch().get();
    activity.onBackPressed();
    activity.findViewById(R.id.exit_dialog_exit).performClick();
    assertTrue(activity.isFinishing());
  }
}
