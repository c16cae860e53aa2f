/*
 * Drives the activation dialog through a started MCClient under Robolectric. Each test stores an
 * accepted disclaimer and a first-start time some days back, starts the activity, then clicks
 * dialog buttons and checks each next screen by its message. Days 0 and 29 fall inside the 30-day
 * trial; day 31 is past it. The licence flag is a static field changed by reflection, so it is set
 * back after each test to keep later tests from seeing it off.
 */
package com.jalreto.mcclient.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import com.jalreto.b.AppUtils;
import com.syronor.anmcphone.gui.R;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

  private static final long day = 24 * 60 * 60 * 1000L;

  private MCClient client;

  @After
  public void enforceLicense() {
    ReflectionHelpers.setStaticField(AppUtils.class, "licenseEnforced", true);
  }

  /** Starts the client with the disclaimer accepted and its first start the given days back. */
  private AlertDialog start(int daysSinceFirstStart) {
    // The keys are the literal values of ClientSettings' key constants; daysSinceFirstStart * day
    // is long arithmetic, e.g. 31 days is 2,678,400,000 ms, which would overflow an int.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("disclaimer_accepted", true)
        .putLong("first_start", System.currentTimeMillis() - daysSinceFirstStart * day).commit();
    client = Robolectric.buildActivity(MCClient.class).setup().get();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  /** Clicks a button of the dialog shown last and answers the dialog shown after it. */
  private static AlertDialog click(int button) {
    // A click dismisses the clicked dialog, and idling the main looper runs the posted click
    // handling; afterwards the newest dialog is the one the listener showed.
    AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
    shown.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shown.isShowing());
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  private void assertScreen(int message, AlertDialog dialog) {
    assertTrue(dialog.isShowing());
    // The screen is identified by comparing its message with the string resource.
    assertEquals(client.getString(message), shadowOf(dialog).getMessage());
  }

  @Test
  public void cancelDuringTrialDismissesAndClientRuns() {
    start(0);
    click(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(client.isFinishing());
  }

  @Test
  public void cancelDuringTrialKeyEntry() {
    assertScreen(R.string.activate_now_or_later, start(29));
    assertScreen(R.string.enter_activation_key, click(DialogInterface.BUTTON_POSITIVE));
    // Cancel on key entry, before any key is typed, leads back to the screen key entry began from.
    assertScreen(R.string.activate_now_or_later, click(DialogInterface.BUTTON_NEGATIVE));

    ((EditText) shadowOf(click(DialogInterface.BUTTON_POSITIVE)).getView()).setText("ABCD-1234");
    // The typed key is refused, so key entry shows again with the refusal message.
    assertScreen(R.string.activation_refused, click(DialogInterface.BUTTON_POSITIVE));
    // Once a key was typed, cancel cancels activation; during the trial the client runs on.
    assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
    assertFalse(client.isFinishing());
  }

  @Test
  public void cancelAfterTrialClosesClientWhileLicenseIsEnforced() {
    // 31 days is past the trial, so the start opens the expired screen.
    assertScreen(R.string.trial_expired, start(31));
    assertScreen(R.string.enter_activation_key, click(DialogInterface.BUTTON_POSITIVE));
    assertScreen(R.string.trial_expired, click(DialogInterface.BUTTON_NEGATIVE));
    // Cancel from the expired screen closes the client while the licence is enforced.
    click(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(client.isFinishing());

    // With the flag off, the same cancel leaves a newly started client running.
    ReflectionHelpers.setStaticField(AppUtils.class, "licenseEnforced", false);
    start(31);
    click(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(client.isFinishing());
  }
}
