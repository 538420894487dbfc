/*
 * Lets the user choose which names scans hide. Typing filters the full name list into rows, and
 * each tap, select-all or select-none writes checked to the blacklist preference and redraws the
 * list.
 */
package com.vellanex;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.*;
import android.widget.*;

import java.util.Arrays;

/** The names hidden from scans: a checked row is saved in the "blacklist" set at once. */
public class BlacklistActivity extends BaseActivity {
  EditText etSearch;
  RecyclerView filterRecycler;
  Button btnNone;
  Button btnAll;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bind(R.layout.activity_blacklist);
    // Seeds checked from the saved set; checked itself is used only as the default when nothing
    // has been saved yet.
    checked.addAll(prefs().getStringSet("blacklist", checked));
    filterRecycler.setAdapter(adapter);
    etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable text) {
        rows.clear();
        for (String name : names()) if (name.toLowerCase().contains(text.toString().toLowerCase())) rows.add(name);
        adapter.notifyDataSetChanged();
      }
    });
    // Setting empty text fires afterTextChanged, which fills rows with every name before the first
    // draw.
    etSearch.setText("");
  }

  @Override
  void onRowTap(String name) {
    // remove returns false when the name was not checked, so a single tap toggles it.
    if (!checked.remove(name)) checked.add(name);
    save();
  }

  void selectNoneButton() {
    checked.clear();
    save();
  }

  void selectAllButton() {
    checked.addAll(Arrays.asList(names()));
    save();
  }

  private void save() {
    prefs().edit().putStringSet("blacklist", checked).apply();
    adapter.notifyDataSetChanged();
  }
}
