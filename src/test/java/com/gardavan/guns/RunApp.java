/*
 * Launches MainActivity and drains the main looper, so the whole start-up runs once, including
 * queued ad loads, and can be inspected in the log.
 */
package com.gardavan.guns;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start under Robolectric: `mvn test -Dtest=RunApp -Drobolectric.logging=stdout`. */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
  @Test
  public void start() {
    Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
