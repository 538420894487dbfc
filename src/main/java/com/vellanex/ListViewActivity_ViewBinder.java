/*
 * Lets ButterKnife bind a ListViewActivity by creating a ListViewActivity_ViewBinding, which also
 * serves as the Unbinder for teardown.
 */
package com.vellanex;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListViewActivity_ViewBinder
    implements ViewBinder<ListViewActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ListViewActivity target, Object source) {
    return new ListViewActivity_ViewBinding<>(target, finder, source);
  }
}
