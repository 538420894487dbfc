/*
 * Wires DrivingModeActivity's views: the constructor fills tvFound and routes btnStop clicks to
 * stopDriving, and unbind clears both, so the destroyed activity keeps no view references.
 */
package com.vellanex;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class DrivingModeActivity_ViewBinding<T extends DrivingModeActivity> implements Unbinder {
  protected T target;

  private View view2131558530;

  public DrivingModeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvFound = finder.findRequiredViewAsType(source, R.id.tvFound, "field 'tvFound'", TextView.class);
    view = finder.findRequiredView(source, R.id.btnStop, "method 'stopDriving'");
    view2131558530 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a posted
    // reset, which is why the test settles the looper between taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopDriving();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so unbinding must happen exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFound = null;

    view2131558530.setOnClickListener(null);
    view2131558530 = null;

    this.target = null;
  }
}
