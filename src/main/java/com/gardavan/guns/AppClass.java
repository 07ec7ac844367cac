/*
 * Application subclass that, when the process starts, keeps the application context in a static
 * field, starts Flurry analytics with crash capture and performance metrics, initializes the
 * Mobile Ads SDK, and creates two app-open ad managers that are reached through static fields.
 */
package com.gardavan.guns;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AppClass extends Application {
    /**
     * Assigned in onCreate, so it stays null until the application object has been created.
     */
    public static Context appCon;

    public static AppOpenManagerResume appOpenManagerResume;
    public static AppOpenManager appOpenManager;

    public static boolean isHomeClicked;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        appCon = getApplicationContext();

        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.ERROR)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, "YOUR_FLURRY_API_KEY");

        /*
         *
         * START ADMOB ADS
         *
         * */
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Each manager is built with the Application itself, and fetchAd is called right after
        // construction, before any activity runs.
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();

        appOpenManagerResume = new AppOpenManagerResume(this);
        appOpenManagerResume.fetchAd();
    }
}
