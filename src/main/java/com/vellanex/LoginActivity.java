/*
 * Signs in with the "ptc" provider by username and password, or with a Google account picked in
 * the system chooser, and opens MapsActivity on success. signIn hides the form and shows progress
 * until the login callback either leaves the screen or restores the form. showServerStatus reports
 * whether the server answers.
 */
package com.vellanex;

import android.accounts.AccountManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.*;

public class LoginActivity extends BaseActivity {
  EditText etUsername;
  EditText etPassword;
  TextView tvCheckServer;
  LinearLayout Container;
  ProgressBar progressBar;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_login);
  }

  void btnPTCLogin() {
    signIn("ptc", etUsername.getText().toString(), etPassword.getText().toString());
  }

  void GoogleLogin(View view) {
    startActivityForResult(AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null), 0);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK goes on; the Google path sends an empty password because only the account
    // name is used.
    if (resultCode == RESULT_OK) signIn("google", data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME), "");
  }

  void showServerStatus() {
    // Null means offline or unreachable, since status never delivers false.
    status(online -> tvCheckServer.setText(online != null ? "Server online" : "Server offline"));
  }

  private void signIn(String provider, String username, String password) {
    Container.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);
    login(provider, username, password, accepted -> {
      if (accepted != null) {
        startActivity(new Intent(this, MapsActivity.class));
        // finish takes the login screen off the back stack, so Back from the map does not return
        // here.
        finish();
        return;
      }
      progressBar.setVisibility(View.GONE);
      Container.setVisibility(View.VISIBLE);
      toast("Sign-in failed");
    });
  }
}
