/*
 * Binds a MapsActivity's map-screen controls. The constructor finds eight clickable views and
 * three other views in the source and stores six of them on target fields. It attaches debounced
 * click handlers that call target methods, plus long-click handlers on the search and clear
 * buttons. Each clickable view is kept in its own private View field, because unbind needs those
 * same instances to remove listeners after the target fields are nulled. unbind must follow
 * construction and runs once; a second call throws.
 */
package com.vellanex;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.clans.fab.FloatingActionMenu;

public class MapsActivity_ViewBinding<T extends MapsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  protected T target;

  private View view2131558504;

  private View view2131558501;

  private View view2131558499;

  private View view2131558496;

  private View view2131558495;

  private View view2131558494;

  private View view2131558490;

  private View view2131558492;

  public MapsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btnSearch, "field 'button', method 'PokeScan', and method 'onLongClickSearch'");
    target.button = finder.castView(view, R.id.btnSearch, "field 'button'", FloatingActionButton.class);
    view2131558504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PokeScan();
      }
    });
    // The long press on search is not debounced and returns the target's result, which tells
    // Android whether the press was consumed; true keeps the click handler from also firing.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickSearch();
      }
    });
    target.progressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.btnSettings, "field 'btnSettings' and method 'onSettingsClick'");
    target.btnSettings = finder.castView(view, R.id.btnSettings, "field 'btnSettings'", ImageButton.class);
    view2131558501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    target.main = finder.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btnSataliteMode, "field 'btnSataliteMode' and method 'toggleMapType'");
    // The search button above is the support-library FloatingActionButton, while this one is the
    // same-named class from com.github.clans.fab, hence the fully qualified name.
    target.btnSataliteMode = finder.castView(view, R.id.btnSataliteMode, "field 'btnSataliteMode'", com.github.clans.fab.FloatingActionButton.class);
    view2131558499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleMapType();
      }
    });
    // The menu is looked up by the id floatActionMenu but stored in floatingActionMenu, so
    // renaming either side must keep this pairing.
    target.floatingActionMenu = finder.findRequiredViewAsType(source, R.id.floatActionMenu, "field 'floatingActionMenu'", FloatingActionMenu.class);
    // This view and the next four get handlers only and are never stored on the target, so only
    // this binding holds them, for listener removal in unbind.
    view = finder.findRequiredView(source, R.id.btnListMode, "method 'listModeDialog'");
    view2131558496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listModeDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.btnAddressSearch, "method 'searchAddressDialog'");
    view2131558495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAddressDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDrivingMode, "method 'startDrivingMode'");
    view2131558494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDrivingMode();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCenterCamera, "method 'onLocateMeClick'");
    view2131558490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocateMeClick();
      }
    });
    // The clear button has two actions: a short click clears via cleanPokemon, and a long press
    // calls cleanEntireMap, whose boolean decides whether the press is consumed.
    view = finder.findRequiredView(source, R.id.btnClear, "method 'cleanPokemon' and method 'cleanEntireMap'");
    view2131558492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanPokemon();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.cleanEntireMap();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button = null;
    target.progressBar = null;
    target.btnSettings = null;
    target.main = null;
    target.btnSataliteMode = null;
    target.floatingActionMenu = null;

    // Listeners are removed through the saved View fields, not target fields, because five of
    // these eight views have no target field and the other three were just nulled above.
    view2131558504.setOnClickListener(null);
    view2131558504.setOnLongClickListener(null);
    view2131558504 = null;
    view2131558501.setOnClickListener(null);
    view2131558501 = null;
    view2131558499.setOnClickListener(null);
    view2131558499 = null;
    view2131558496.setOnClickListener(null);
    view2131558496 = null;
    view2131558495.setOnClickListener(null);
    view2131558495 = null;
    view2131558494.setOnClickListener(null);
    view2131558494 = null;
    view2131558490.setOnClickListener(null);
    view2131558490 = null;
    view2131558492.setOnClickListener(null);
    view2131558492.setOnLongClickListener(null);
    view2131558492 = null;

    this.target = null;
  }
}
