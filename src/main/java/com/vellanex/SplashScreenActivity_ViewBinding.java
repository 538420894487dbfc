/*
 * Binds a SplashScreenActivity's dots progress bar, root layout and version label by id. With no
 * click handlers to undo, unbind only has to null those three fields and the target.
 */
package com.vellanex;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class SplashScreenActivity_ViewBinding<T extends SplashScreenActivity> implements Unbinder {
  protected T target;

  public SplashScreenActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.splashProgress = finder.findRequiredViewAsType(source, R.id.splashProgress, "field 'splashProgress'", DilatingDotsProgressBar.class);
    // The root is looked up by splashRootView but stored in rootView. The string only feeds the
    // error thrown if the view is missing or of another type.
    target.rootView = finder.findRequiredViewAsType(source, R.id.splashRootView, "field 'rootView'", RelativeLayout.class);
    target.splashVersion = finder.findRequiredViewAsType(source, R.id.tvSplashVersion, "field 'splashVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.splashProgress = null;
    target.rootView = null;
    target.splashVersion = null;

    this.target = null;
  }
}
