/*
 * Binds a ListViewActivity: the constructor fills its recycler, floating button and progress bar
 * fields. It gives the button both a debounced click handler and a long-click handler, and keeps
 * the button in a private field. unbind reverses this by clearing the three fields and both
 * listeners, then throws if it is called a second time.
 */
package com.vellanex;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class ListViewActivity_ViewBinding<T extends ListViewActivity> implements Unbinder {
  protected T target;

  private View view2131558470;

  public ListViewActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerListView = finder.findRequiredViewAsType(source, R.id.recyclerListView, "field 'recyclerListView'", RecyclerView.class);
    // The lookup throws if btnAutoScan is absent or of the wrong type; the text naming the field
    // and methods only feeds that error message.
    view = finder.findRequiredView(source, R.id.btnAutoScan, "field 'btnAutoScan', method 'onLongClick', and method 'onClickButton'");
    target.btnAutoScan = finder.castView(view, R.id.btnAutoScan, "field 'btnAutoScan'", FloatingActionButton.class);
    view2131558470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLongClick();
      }
    });
    // Long clicks are not debounced. The boolean from the target tells Android whether the press
    // was consumed, and true stops a normal click from following it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClickButton();
      }
    });
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerListView = null;
    target.btnAutoScan = null;
    target.progressBar = null;

    view2131558470.setOnClickListener(null);
    view2131558470.setOnLongClickListener(null);
    view2131558470 = null;

    this.target = null;
  }
}
