/*
 * Lets ButterKnife bind a BlacklistActivity: bind builds a BlacklistActivity_ViewBinding, which
 * does the lookups and is returned as the Unbinder.
 */
package com.vellanex;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlacklistActivity_ViewBinder
    implements ViewBinder<BlacklistActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BlacklistActivity target, Object source) {
    return new BlacklistActivity_ViewBinding<>(target, finder, source);
  }
}
