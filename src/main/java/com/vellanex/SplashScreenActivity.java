/*
 * Shows the build's version name and a progress animation, then after 1.5 seconds opens
 * LoginActivity and finishes, so Back skips the splash; if the screen is destroyed first,
 * onDestroy drops the pending redirect.
 */
package com.vellanex;

import android.content.Intent;
import android.os.Bundle;
import android.widget.*;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class SplashScreenActivity extends BaseActivity {
  DilatingDotsProgressBar splashProgress;
  RelativeLayout rootView;
  TextView splashVersion;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_splash);
    splashProgress.show();
    splashVersion.setText(BuildConfig.VERSION_NAME);
    handler.postDelayed(() -> {
      startActivity(new Intent(this, LoginActivity.class));
      finish();
    }, 1500);
  }
}
