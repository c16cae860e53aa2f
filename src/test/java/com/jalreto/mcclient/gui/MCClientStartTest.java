/*
 * Starts MCClient and checks that the web screen's view is in place, printing its URL and the
 * title of the dialog shown over it.
 */
package com.jalreto.mcclient.gui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.syronor.anmcphone.gui.R;

@RunWith(RobolectricTestRunner.class)
public class MCClientStartTest {

  @Test
  public void startShowsWebScreen() {
    MCClient client = Robolectric.buildActivity(MCClient.class).setup().get();
    // The view is found by its id in the activity's hierarchy, so the fragment added in onCreate
    // must have been attached by setup.
    BlustarWebView webView = (BlustarWebView) client.findViewById(R.id.blustar_webview);
    assertNotNull(webView);
    System.out.println("MCClient started, showing " + webView.getClass().getSimpleName() + " with URL '"
        + webView.getUrl() + "' under the dialog '"
        + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle() + "'");
  }
}
