/*
 * Launch activity that only switches its theme while being created.
 */
package com.telsabex.movies;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The splash theme of the manifest gives way to AppTheme.
    setTheme(R.style.AppTheme);
    // Comes after setTheme so the window is built with AppTheme.
    super.onCreate(savedInstanceState);
  }
}
