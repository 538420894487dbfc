package com.zl.reik.dilatingdotsprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for the DilatingDotsProgressBar library, which is not served: Android's ProgressBar draws. */
public class DilatingDotsProgressBar extends ProgressBar {
  public DilatingDotsProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void show() {
    setVisibility(VISIBLE);
  }
}
