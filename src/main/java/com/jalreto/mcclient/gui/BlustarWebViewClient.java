package com.jalreto.mcclient.gui;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.syronor.anmcphone.gui.R;

/**
 * Keeps page links inside the web screen and tells the user when a page fails to load.
 */
final class BlustarWebViewClient extends WebViewClient {

  final BlustarWebFragment fragment;

  BlustarWebViewClient(BlustarWebFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Page links load in this view, not in a browser.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return false;
  }

  /**
   * Tells the user through the fragment's activity, while it has one, that the page failed to load.
   */
  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    Activity activity = fragment.getActivity();
    if (activity != null) {
      Toast.makeText(activity, activity.getString(R.string.web_load_failed, description), Toast.LENGTH_LONG).show();
    }
  }
}
