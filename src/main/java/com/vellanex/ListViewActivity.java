/*
 * Lists nearby Pokemon by name and rounded distance from the last GPS fix. onClickButton starts or
 * stops autoScan, which rescans through onLongClick and reposts itself every 30 seconds on the
 * shared handler.
 */
package com.vellanex;

import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

public class ListViewActivity extends BaseActivity {
  RecyclerView recyclerListView;
  FloatingActionButton btnAutoScan;
  ProgressBar progressBar;
  /**
   * The runnable refers to its own field so that it can repost itself; onClickButton uses it as
   * the key to detect and cancel the loop.
   */
  private final Runnable autoScan = () -> {
    onLongClick();
    handler.postDelayed(this.autoScan, 30000);
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_list);
    recyclerListView.setAdapter(adapter);
  }

  /** A tap: lists what is around the device. */
  void onLongClick() {
    Location here = lastLocation();
    // With no fix, or with permission pending, nothing is scanned and the progress bar stays
    // hidden.
    if (here == null) return;
    progressBar.setVisibility(View.VISIBLE);
    scan(here.getLatitude(), here.getLongitude(), found -> {
      progressBar.setVisibility(View.GONE);
      if (found == null) return;
      rows.clear();
      // distanceTo gives metres, so a Pokemon 12.6 m away shows as its name followed by 13 m.
      for (Pokemon pokemon : found) rows.add(pokemon.name + ", " + Math.round(here.distanceTo(pokemon.place)) + " m");
      adapter.notifyDataSetChanged();
    });
  }

  /** A long press: auto-scan on or off. */
  boolean onClickButton() {
    if (handler.hasCallbacks(autoScan)) handler.removeCallbacks(autoScan);
    else autoScan.run();
    return true;
  }
}
