/*
 * Holds the AdMob and DFP interstitials and the application context in static fields shared by all
 * callers. Init_ADS builds both ads, gives them listeners that reload after a close, and starts
 * their first loads; show_AdMob_Int then picks whichever of AdMob, ironSource or DFP is ready.
 * write and read keep small string flags in private app files through appCon. The AdMob listener
 * reads the INT_ON_START flag on every completed load, so the flag has to be written before the
 * first load is answered.
 */
package com.gardavan.guns;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ironsource.mediationsdk.IronSource;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Static holder for two interstitials. Init_ADS must run first: show_AdMob_Int, write and read all
 * use fields it sets.
 */
public class Interstitials {

  /**
   * Stays null until Init_ADS runs; write and read dereference it and would then throw
   * NullPointerException.
   */
  public static Context appCon;
  public static Activity appActivity;

  /**
   * Read only when Init_ADS builds the ad, so a change affects ads built by a later Init_ADS call,
   * not the current one.
   */
  public static String IDINTERSTITIAL_START = "YOUR_ADMOB_INTERSTITIAL_START_ID";
  public static InterstitialAd IDINTERSTITIAL_START_AD;

  public static String A4G_DFP_IDINTERSTITIAL = "YOUR_A4G_DFP_INTERSTITIAL_ID";
  public static PublisherInterstitialAd A4G_DFP_interstitialAd;


  /**
   * Fallback order: AdMob if loaded, otherwise ironSource if ready, otherwise DFP if loaded. When
   * nothing is ready, nothing is shown on this call.
   */
  public static void show_AdMob_Int(int showCaller) {
    if (IDINTERSTITIAL_START_AD.isLoaded()) {
      Log.e("admob", "ad_018_mar -> Show");
      // The shown ad needs a new load before it can show again; the close listener in Init_ADS
      // starts that load.
      IDINTERSTITIAL_START_AD.show();

    } else {
      Log.e("admob", "default -> Request");

      // A fresh AdMob request is started whenever it is not ready, so a later call can find it
      // loaded.
      IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());

      // Example: right after an AdMob show, with ironSource not ready and DFP loaded, a call
      // requests AdMob and ironSource loads and shows DFP; once the ironSource load completes, a
      // call made while AdMob is still loading shows ironSource.
      if (IronSource.isInterstitialReady()) {
        IronSource.showInterstitial();
      } else {
        // The ironSource load is requested before DFP is tried, so the next call may be served by
        // ironSource.
        IronSource.loadInterstitial();
        if (A4G_DFP_interstitialAd.isLoaded()) {
          Log.e("A4G_DFP_interstitialAd", "dfp -> Show");

          A4G_DFP_interstitialAd.show();
        } else {
          if (A4G_DFP_interstitialAd != null) {
            A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
            Log.e("NEMA_A4G_DFP_int", "a4g_dfp -> Wont_Show");
          }
        }

      }

    }

  }


  /**
   * ironSource only. When it is not ready, this call just requests a load and shows nothing.
   */
  public static void show_AdMob_Int_NoAdmob(int showCaller) {

    if (IronSource.isInterstitialReady()) {
      IronSource.showInterstitial();
    } else {
      IronSource.loadInterstitial();
    }
  }


  /**
   * A second call replaces both static ads with new objects and starts new loads with the current
   * ID fields.
   */
  public static void Init_ADS(Context appContext) {

    // Only the application context is kept, so the static field does not pin the caller's
    // activity.
    appCon = appContext.getApplicationContext();
    /*
     *
     * START ADMOB ADS
     *
     * */
    IDINTERSTITIAL_START_AD = new InterstitialAd(appCon);
    IDINTERSTITIAL_START_AD.setAdUnitId(IDINTERSTITIAL_START);

    IDINTERSTITIAL_START_AD.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        Log.e("admob", "AdMobInt_START -> Loaded");
        FlurryAgent.logEvent("AdMobInt_START -> Loaded");
        // Auto-show on load happens only while the stored flag reads exactly "0"; a missing file
        // does not count. Writing "1" before showing keeps every later load, including the reload
        // after close, from showing again.
        if (read("INT_ON_START").equals("0")) {
          write("1", "INT_ON_START");
          FlurryAgent.logEvent("AdMobInt_START -> Show");
          Log.e("admob", "AdMobInt_START -> Show");
          IDINTERSTITIAL_START_AD.show();
        } else {
          Log.e("admob", "AdMobInt_START -> Shown before");
        }
      }

      // No retry is scheduled here; the next load comes from a show_AdMob_Int call that finds the
      // ad not loaded, or from another Init_ADS call.
      @Override
      public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.e("admob", "AdMobInt_START -> FailedToLoad");
        FlurryAgent.logEvent("AdMobInt_START -> FailToLoad");
      }

      @Override
      public void onAdClosed() {
        Log.e("admob", "AdMobInt_START -> Closed");
        FlurryAgent.logEvent("AdMobInt_START -> Closed");

          // Reload after close so show_AdMob_Int can show at once next time. This load still
          // reaches onAdLoaded, where the flag stops a second auto-show.
          IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());

      }

      @Override
      public void onAdLeftApplication() {
        Log.e("admob", "AdMobInt_START -> Clicked");
        FlurryAgent.logEvent("AdMobInt_START -> Clicked");
      }
    });


    //Load Int
    if (IDINTERSTITIAL_START_AD != null) {
      // Only Resources.NotFoundException is caught here; any other runtime exception propagates to
      // the caller.
      try {
        IDINTERSTITIAL_START_AD.loadAd(new AdRequest.Builder().build());

      } catch (Resources.NotFoundException e) {
        e.printStackTrace();
      }
    }


    /*
     *
     * A4G-DFP Interstitial Ad
     *
     * */

    A4G_DFP_interstitialAd = new PublisherInterstitialAd(appCon);
    A4G_DFP_interstitialAd.setAdUnitId(A4G_DFP_IDINTERSTITIAL);

    // The DFP listener has no flag check, so its completed loads are never shown automatically; it
    // is shown only from show_AdMob_Int.
    A4G_DFP_interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
      }

      @Override
      public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
      }

      @Override
      public void onAdLeftApplication() {
      }

      @Override
      public void onAdClosed() {
        //LoadAd for next time
        A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder()
            .build());
      }
    });

    //Load Ad
    if (A4G_DFP_interstitialAd != null) {
      try {
        A4G_DFP_interstitialAd.loadAd(new PublisherAdRequest.Builder().build());
      } catch (Resources.NotFoundException e) {
        e.printStackTrace();
      }
    }

    /*
     *
     * END ADMOB ADS
     *
     * */
  }


  /*
   * Values stored in private app files
   * */
  public static void write(String value, String where) {
    // MODE_PRIVATE without append replaces the whole file. On failure the value is only logged,
    // not stored.
    FileOutputStream fos = null;
    try {
      fos = appCon.openFileOutput(where, Context.MODE_PRIVATE);
      // getBytes encodes with the platform default charset, the same one read decodes with.
      fos.write(value.getBytes());
      fos.close();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the file contents decoded with the platform default charset, or "" when the file is
   * missing or unreadable.
   */
  public static String read(String where) {
    FileInputStream fis = null;
    String ret = "";
    try {
      fis = appCon.openFileInput(where);
      // The buffer is sized from available(), and the loop stops when read returns 0 or -1. An
      // empty file gives a zero-length buffer, so read returns 0 at once and an empty string comes
      // back.
      byte[] dataArray = new byte[fis.available()];
      while (fis.read(dataArray) > 0) {
      }
      fis.close();
      ret = new String(dataArray);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return ret;
  }


}
