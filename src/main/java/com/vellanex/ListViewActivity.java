package com.vellanex;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

/** Not written yet (issue 5): the fields and handlers its binder names. */
public class ListViewActivity extends AppCompatActivity {
  RecyclerView recyclerListView;
  FloatingActionButton btnAutoScan;
  ProgressBar progressBar;

  void onLongClick() {}

  boolean onClickButton() {
    return true;
  }
}
