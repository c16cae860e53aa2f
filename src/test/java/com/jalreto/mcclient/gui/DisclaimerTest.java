/*
 * Tests the disclaimer shown on a client's first start. Its Accept and Decline buttons stay
 * disabled until the EULA is scrolled to its end. Accept leads to the activation dialog and is
 * remembered for the next start, and Decline finishes the client.
 */
package com.jalreto.mcclient.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.syronor.anmcphone.gui.R;

@RunWith(RobolectricTestRunner.class)
public class DisclaimerTest {

  private static void scrollEula(AlertDialog disclaimer, float part) {
    ScrollView eula = (ScrollView) shadowOf(disclaimer).getView();
    // Scrolls to a part of the range child height minus view height: with t = part * (childH -
    // viewH), the EulaScrollView check t + viewH >= childH holds only at part 1, so 0.5 stays
    // short of the end and 1 reaches it.
    eula.scrollTo(0, (int) (part * (eula.getChildAt(0).getHeight() - eula.getHeight())));
    // Idling finishes the work queued on the main looper before the buttons are checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static boolean buttonsEnabled(AlertDialog disclaimer) {
    boolean accept = disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled();
    // Both buttons are unlocked together, so they must agree.
    assertEquals(accept, disclaimer.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled());
    return accept;
  }

  @Test
  public void eulaReadToEndUnlocksButtonsAndAcceptLeadsOn() {
    MCClient client = Robolectric.buildActivity(MCClient.class).setup().get();
    AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
    assertFalse(buttonsEnabled(disclaimer));
    scrollEula(disclaimer, 0.5f);
    assertFalse(buttonsEnabled(disclaimer));
    scrollEula(disclaimer, 1);
    assertTrue(buttonsEnabled(disclaimer));

    disclaimer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(disclaimer.isShowing());
    assertFalse(client.isFinishing());
    String activation = client.getString(R.string.activate_now_or_later);
    assertEquals(activation, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

    // The next start goes straight to activation.
    ShadowAlertDialog.reset();
    Robolectric.buildActivity(MCClient.class).setup();
    assertEquals(activation, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
  }

  @Test
  public void declineClosesClient() {
    MCClient client = Robolectric.buildActivity(MCClient.class).setup().get();
    AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
    scrollEula(disclaimer, 1);
    disclaimer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(client.isFinishing());
  }
}
