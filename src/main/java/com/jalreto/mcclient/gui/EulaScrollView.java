package com.jalreto.mcclient.gui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * Scrolling view of the EULA text, which tells its listener when it is scrolled to the bottom.
 */
public class EulaScrollView extends ScrollView {

  private EulaBottomListener listener;

  public EulaScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  void setEulaBottomListener(EulaBottomListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    View text = getChildAt(0);
    if (listener != null && text != null && t + getHeight() >= text.getBottom()) {
      listener.onBottomReached();
    }
  }
}
