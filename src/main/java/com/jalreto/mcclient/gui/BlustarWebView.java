package com.jalreto.mcclient.gui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

/**
 * The web screen's view.
 */
public class BlustarWebView extends WebView {

  public BlustarWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Answers null for a null bundle, as the platform's WebView does.
   */
  @Override
  public WebBackForwardList restoreState(Bundle inState) {
    return inState == null ? null : super.restoreState(inState);
  }
}
