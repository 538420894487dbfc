/*
 * Connects a LoginActivity to its layout. Two text inputs, a server-status label, a container and
 * a progress bar are stored on the target, and three views get debounced click handlers that call
 * showServerStatus, btnPTCLogin and GoogleLogin. The two login buttons are kept only in private
 * fields for listener removal and are not assigned to target fields. unbind clears the five target
 * fields, detaches all three click listeners and nulls the target, so a repeat call throws.
 */
package com.vellanex;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131558522;

  private View view2131558523;

  private View view2131558524;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etUsername = finder.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tvCheckServer, "field 'tvCheckServer' and method 'showServerStatus'");
    target.tvCheckServer = finder.castView(view, R.id.tvCheckServer, "field 'tvCheckServer'", TextView.class);
    view2131558522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServerStatus();
      }
    });
    target.Container = finder.findRequiredViewAsType(source, R.id.Container, "field 'Container'", LinearLayout.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Only a click method is bound here, so the view is never cast to a widget type, and any View
    // with this id is accepted.
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'btnPTCLogin'");
    view2131558523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPTCLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnGoogleLogin, "method 'GoogleLogin'");
    view2131558524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, GoogleLogin receives the clicked view itself.
        target.GoogleLogin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Failing here keeps a second call from reaching
    // setOnClickListener on the view fields that were nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etUsername = null;
    target.etPassword = null;
    target.tvCheckServer = null;
    target.Container = null;
    target.progressBar = null;

    view2131558522.setOnClickListener(null);
    view2131558522 = null;
    view2131558523.setOnClickListener(null);
    view2131558523 = null;
    view2131558524.setOnClickListener(null);
    view2131558524 = null;

    this.target = null;
  }
}
