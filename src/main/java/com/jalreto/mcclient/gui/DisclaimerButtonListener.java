package com.jalreto.mcclient.gui;

import android.content.DialogInterface;

import com.jalreto.mcclient.ClientSettings;
import com.jalreto.mcclient.service.AppLogger;

/**
 * Accept and Decline button listener of the disclaimer.
 */
final class DisclaimerButtonListener implements DialogInterface.OnClickListener {

  final DisclaimerDialog dialog;

  /**
   * Standard constructor.
   * 
   * @param dialog
   *            The disclaimer whose buttons are handled.
   */
  DisclaimerButtonListener(DisclaimerDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Accept stores the acceptance and goes on to the activation check; Decline closes the client.
   * 
   * @param d
   *            The dialog.
   * @param id
   *            The ID of the button.
   */
  @Override
  public final void onClick(DialogInterface d, int id) {
    if (id == DialogInterface.BUTTON_POSITIVE) {
      AppLogger.log("DisclaimerDialog", "Disclaimer accepted.");
      ClientSettings.setDisclaimerAccepted();
      dialog.client.showActivation();
    }
    else {
      AppLogger.log("DisclaimerDialog", "Disclaimer declined.");
      dialog.client.finish();
    }
  }
}
