/*
 * Shows a configured web page in a WebView inside a fragment and keeps it in step with the setting
 * that names its URL. The field url holds the last URL loaded, and it is saved with the WebView
 * state when the fragment is torn down. When the view is rebuilt, the saved URL is compared with
 * the current setting. If they differ, the page is loaded anew; otherwise the WebView history is
 * restored. onResume runs the same comparison, so a URL changed elsewhere takes effect when the
 * fragment returns.
 */
package com.jalreto.mcclient.gui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.syronor.anmcphone.gui.R;
import com.actionbarsherlock.app.SherlockFragment;
import com.jalreto.b.AppUtils;
import com.jalreto.b.LogLevel;
import com.jalreto.mcclient.ClientSettings;

public class BlustarWebFragment extends SherlockFragment {
	private static final String TAG = "BlustarWebFragment";
	private static final String savedUrlKey = "com.jalreto.mcclient.gui.BlustarWebFragment.USED_BLUSTAR_WEB_URL_KEY";
	private BlustarWebView webView;
	private String url = null;

	/**
	 * Reads the setting on every call and stores it in url, so later comparisons in onCreateView
	 * and onResume see what is actually loaded; does nothing before onCreateView has set webView.
	 */
	private void loadConfiguredUrl() {
		if (webView != null) {
			url = ClientSettings.getBlustarWebUrl();
			webView.loadUrl(url);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.blustar_web, container, false);
		webView = view.findViewById(R.id.blustar_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setPluginsEnabled(true);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setNeedInitialFocus(true);
		webView.setWebViewClient(new BlustarWebViewClient(this));
		
		if (savedInstanceState != null && savedInstanceState.containsKey(savedUrlKey)) {
			url = savedInstanceState.getString(savedUrlKey);
		}
		// A known earlier URL that no longer matches the setting means the restored history would
		// belong to the old address, so the configured URL is loaded instead.
		if (AppUtils.isNotEmpty(url) && !url.equals(ClientSettings.getBlustarWebUrl())) {
			AppUtils.log(TAG, "onCreateView(): configured BluStar Web URL has changed, loading new URL...", LogLevel.DEBUG);
			loadConfiguredUrl();
		}
		else {
			// A null result means no WebView state was restored, for example on first creation, so
			// the page is loaded from the setting.
			if (webView.restoreState(savedInstanceState) == null) {
				AppUtils.log(TAG, "onCreateView(): restoration of WebView state not possible, loading URL anew...", LogLevel.DEBUG);
				loadConfiguredUrl();
				
			}
			else {
				AppUtils.log(TAG, "onCreateView(): successfully restored state of WebView", LogLevel.DEBUG);
			}
		}
		return view;
	}

	@Override
	public void onResume() {
		if (url != null && !url.equals(ClientSettings.getBlustarWebUrl())) {
			AppUtils.log(TAG, "onResume()(): BluStar Web URL has changed, reloading page with new URL...", LogLevel.DEBUG);
			loadConfiguredUrl();
		}
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		AppUtils.log(TAG, "onSaveInstanceState(): saving state of WebView...", LogLevel.DEBUG);
		// The URL is saved next to the WebView state so that onCreateView can later detect a
		// changed setting.
		webView.saveState(outState);
		outState.putString(savedUrlKey, url);
		super.onSaveInstanceState(outState);
	}
}
