package com.jalreto.mcclient.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.syronor.anmcphone.gui.R;

@RunWith(RobolectricTestRunner.class)
public class InfoBoxTest {

  @Test
  public void infoItemShowsVersionAndNotice() {
    MCClient client = Robolectric.buildActivity(MCClient.class).setup().get();
    shadowOf(client).clickMenuItem(R.id.info);
    String info = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    // Version label, a blank line, then the notice for the default product name.
    assertTrue(info, info.startsWith("4.3.9 (4197)\n\nan MC-Phone #4.3.9 \n"));
  }

  @Test
  public void noticeFollowsProductName() {
    try {
      MCClient.productName = "MC Client";
      assertEquals(ClientVersion.mcClientCopyright, ClientVersion.getCopyrightNotice());
      // The lookup ignores case, so the lower-case name still finds its notice; an unknown name
      // gives the fallback text.
      MCClient.productName = "digital phone";
      assertEquals(ClientVersion.digitalPhoneCopyright, ClientVersion.getCopyrightNotice());
      MCClient.productName = "Nobody's Phone";
      assertEquals("Unknown version", ClientVersion.getCopyrightNotice());
    } finally {
      // The product name is static, so it is put back for the other tests.
      MCClient.productName = "an MC-Phone";
    }
  }
}
