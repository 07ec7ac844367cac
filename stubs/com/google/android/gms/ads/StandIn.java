package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.IntConsumer;

/** Stand-in for the AdMob SDK, not part of it: the plain behaviour every stand-in ad format shares. */
public final class StandIn {
  private static final Handler MAIN = new Handler(Looper.getMainLooper());

  /** Answers a load later on the main looper: an empty ad unit ID fails with error code 1. */
  public static void load(String adUnitId, Runnable loaded, IntConsumer failed) {
    // No network request here; real AdMob loads fetch the ad over the network.
    MAIN.post(() -> {
      if (adUnitId == null || adUnitId.isEmpty()) {
        failed.accept(1);
      } else {
        loaded.run();
      }
    });
  }

  /** Logs one line naming the format and ad unit, reports it opened, then (posted) closed. */
  public static void show(String format, String adUnitId, Runnable opened, Runnable closed) {
    Log.i("Ads", format + " shown: " + adUnitId);
    opened.run();
    MAIN.post(closed);
  }
}
