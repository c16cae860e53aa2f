/*
 * Robolectric tests that drive the MCClient activity and check which URL its BlustarWebView loads.
 * Three cases are covered: the URL stored under the "blustar_web_url" preference at start, one set
 * later through SettingsActivity, and the page kept across recreation unless the preference
 * changed in the meantime. A failed load is checked through the toast it shows.
 */
package com.jalreto.mcclient.gui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.syronor.anmcphone.gui.R;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

  private static SharedPreferences preferences() {
    return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
  }

  private static BlustarWebView webView(ActivityController<MCClient> controller) {
    return (BlustarWebView) controller.get().findViewById(R.id.blustar_webview);
  }

  /** Sets the URL in SettingsActivity, opened from the client's menu while the client is paused. */
  private static void setUrlInSettings(ActivityController<MCClient> controller, String url) {
    // Clicking the menu item records the started intent, which is then used to build
    // SettingsActivity; pausing first puts the client in the background, as it is while settings
    // are open.
    shadowOf(controller.get()).clickMenuItem(R.id.settings);
    controller.pause();
    Intent intent = shadowOf(controller.get()).getNextStartedActivity();
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    ((EditTextPreference) settings.findPreference("blustar_web_url")).setText(url);
    // Resuming comes after the preference is written, so the client returns to the foreground with
    // the new URL already stored.
    controller.resume();
  }

  @Test
  public void loadsConfiguredUrlFollowsSettingsAndKeepsPageOnRecreation() {
    // commit() writes synchronously, so the value is stored before setup() creates the activity
    // and its web view.
    preferences().edit().putString("blustar_web_url", "http://localhost:8080/a").commit();
    ActivityController<MCClient> controller = Robolectric.buildActivity(MCClient.class).setup();
    assertEquals("http://localhost:8080/a", shadowOf(webView(controller)).getLastLoadedUrl());

    setUrlInSettings(controller, "http://localhost:8080/b");
    assertEquals("http://localhost:8080/b", shadowOf(webView(controller)).getLastLoadedUrl());

    // Robolectric's WebView records no history of its own: this is the page the loaded view holds.
    shadowOf(webView(controller)).pushEntryToHistory("http://localhost:8080/b");
    controller.recreate();
    // Restored from the saved state, not loaded anew: the page history came back with it.
    assertEquals("http://localhost:8080/b", webView(controller).getUrl());
    // A size of 1 shows that exactly the one pushed entry came back with the restored state.
    assertEquals(1, webView(controller).copyBackForwardList().getSize());

    // A URL changed while the client was away takes priority over the saved page.
    preferences().edit().putString("blustar_web_url", "http://localhost:8080/c").commit();
    controller.recreate();
    assertEquals("http://localhost:8080/c", webView(controller).getUrl());
  }

  @Test
  public void urlSetAfterStartWithoutOneIsLoaded() {
    // Robolectric resets preferences between tests, so the client starts here with no URL
    // configured.
    ActivityController<MCClient> controller = Robolectric.buildActivity(MCClient.class).setup();
    setUrlInSettings(controller, "http://localhost:8080/a");
    assertEquals("http://localhost:8080/a", shadowOf(webView(controller)).getLastLoadedUrl());
  }

  @Test
  public void failedPageLoadIsToldToUser() {
    BlustarWebView webView = webView(Robolectric.buildActivity(MCClient.class).setup());
    // Calls the client's four-argument error callback directly; the expected toast text appends
    // the description argument to its fixed prefix.
    shadowOf(webView).getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP,
        "net::ERR_NAME_NOT_RESOLVED", "http://localhost:8080/a");
    assertEquals("The page could not be loaded: net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
  }
}
