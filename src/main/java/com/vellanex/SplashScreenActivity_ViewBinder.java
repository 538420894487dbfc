/*
 * Lets ButterKnife bind a SplashScreenActivity by creating a SplashScreenActivity_ViewBinding for
 * it, which also serves as the Unbinder for teardown.
 */
package com.vellanex;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplashScreenActivity_ViewBinder
    implements ViewBinder<SplashScreenActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SplashScreenActivity target, Object source) {
    return new SplashScreenActivity_ViewBinding<>(target, finder, source);
  }
}
