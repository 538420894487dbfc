/*
 * Wires a BlacklistActivity to its views: the constructor finds the search field, the recycler and
 * two buttons in the source, sets the target's fields, and sends debounced button clicks to
 * selectNoneButton and selectAllButton. The buttons are also kept in private fields so unbind can
 * detach their listeners after clearing the target's fields. unbind then nulls the target, so it
 * works only once.
 */
package com.vellanex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class BlacklistActivity_ViewBinding<T extends BlacklistActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  private View view2131558466;

  private View view2131558467;

  public BlacklistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.filterRecycler = finder.findRequiredViewAsType(source, R.id.filterRecycler, "field 'filterRecycler'", RecyclerView.class);
    // The button is fetched as a plain View and then cast, so the same object can be given a click
    // listener and also be saved for unbind.
    view = finder.findRequiredView(source, R.id.btnNone, "field 'btnNone' and method 'selectNoneButton'");
    target.btnNone = finder.castView(view, R.id.btnNone, "field 'btnNone'", Button.class);
    view2131558466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNoneButton();
      }
    });
    view = finder.findRequiredView(source, R.id.btnAll, "field 'btnAll' and method 'selectAllButton'");
    target.btnAll = finder.castView(view, R.id.btnAll, "field 'btnAll'", Button.class);
    view2131558467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.filterRecycler = null;
    target.btnNone = null;
    target.btnAll = null;

    view2131558466.setOnClickListener(null);
    view2131558466 = null;
    view2131558467.setOnClickListener(null);
    view2131558467 = null;

    this.target = null;
  }
}
