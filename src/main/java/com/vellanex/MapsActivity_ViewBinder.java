/*
 * Lets ButterKnife bind a MapsActivity by constructing a MapsActivity_ViewBinding, returned as the
 * Unbinder that later releases it.
 */
package com.vellanex;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MapsActivity_ViewBinder
    implements ViewBinder<MapsActivity> {
  @Override
  public Unbinder bind(final Finder finder, final MapsActivity target, Object source) {
    return new MapsActivity_ViewBinding<>(target, finder, source);
  }
}
