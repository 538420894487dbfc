/*
 * Lets ButterKnife bind a DrivingModeActivity: bind passes the finder, target and source straight
 * into a new DrivingModeActivity_ViewBinding and returns it as the Unbinder.
 */
package com.vellanex;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrivingModeActivity_ViewBinder
    implements ViewBinder<DrivingModeActivity> {
  @Override
  public Unbinder bind(final Finder finder, final DrivingModeActivity target, Object source) {
    return new DrivingModeActivity_ViewBinding<>(target, finder, source);
  }
}
