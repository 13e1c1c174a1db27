/*
 * Resolves the package's launcher intent and builds MainActivity from it with Robolectric. Checks
 * that the launcher targets MainActivity, and that the activity ends resumed, on AppTheme and with
 * the expected title.
 */
package com.telsabex.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityOnAppTheme() {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.telsabex.movies");
    // setup() drives the activity through create, start and resume, so onCreate's theme switch has
    // already run by the asserts.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    assertTrue(activity.isResumed());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals("Movies", activity.getTitle());
  }
}
