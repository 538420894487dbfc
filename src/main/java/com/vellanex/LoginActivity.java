package com.vellanex;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

import butterknife.*;

public class LoginActivity extends BaseActivity {
  @BindView(R.id.etUsername) EditText etUsername;
  @BindView(R.id.etPassword) EditText etPassword;
  @BindView(R.id.tvCheckServer) TextView tvCheckServer;
  @BindView(R.id.Container) LinearLayout Container;
  @BindView(R.id.progressBar) ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_login);
  }

  @OnClick(R.id.btnLogin)
  void btnPTCLogin() {
    String username = etUsername.getText().toString();
    String password = etPassword.getText().toString();
    if (username.isEmpty()) etUsername.setError(getString(R.string.required));
    else if (password.isEmpty()) etPassword.setError(getString(R.string.required));
    else signIn("ptc", username, password);
  }

  @OnClick(R.id.btnGoogleLogin)
  void GoogleLogin(View view) {
    startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null), 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) signIn("google", data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), "");
  }

  @OnClick(R.id.tvCheckServer)
  void showServerStatus() {
    status(online -> tvCheckServer.setText(online != null ? R.string.online : R.string.offline));
  }

  private void signIn(String provider, String username, String password) {
    Container.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    login(provider, username, password, accepted -> {
      if (accepted != null) {
        startActivity(new Intent(this, MapsActivity.class));
        finish();
        return;
      }
      progressBar.setVisibility(View.GONE);
      Container.setVisibility(View.VISIBLE);
      toast(R.string.login_failed);
    });
  }
}
