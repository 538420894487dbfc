package com.vellanex;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.*;

/** Not written yet (issue 5): the fields and handlers its binder names. */
public class BlacklistActivity extends AppCompatActivity {
  EditText etSearch;
  RecyclerView filterRecycler;
  Button btnNone;
  Button btnAll;

  void selectNoneButton() {}

  void selectAllButton() {}
}
