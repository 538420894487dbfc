package com.vellanex;

import android.content.Intent;
import android.os.*;
import android.widget.*;

import butterknife.BindView;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class SplashScreenActivity extends BaseActivity {
  @BindView(R.id.splashProgress) DilatingDotsProgressBar splashProgress;
  @BindView(R.id.splashRootView) RelativeLayout rootView;
  @BindView(R.id.tvSplashVersion) TextView splashVersion;
  private final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_splash);
    splashProgress.show();
    splashVersion.setText(BuildConfig.VERSION_NAME);
    handler.postDelayed(() -> {
      startActivity(new Intent(this, prefs().contains("token") ? MapsActivity.class : LoginActivity.class));
      finish();
    }, 1500);
  }

  @Override
  protected void onDestroy() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
