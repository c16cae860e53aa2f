package com.jalreto.mcclient.gui;

import android.content.DialogInterface;
import android.widget.Button;

import com.jalreto.mcclient.service.AppLogger;

/**
 * Implementation of the listener fired when the Eula's has been scrolled passed.
 */
final class DisclaimerEulaListener implements EulaBottomListener {

  final DisclaimerDialog dialog;

  /**
   * Standard constructor.
   * 
   * @param dialog
   *            The Dialog which is using the EULA.
   */
  DisclaimerEulaListener(DisclaimerDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Listener implementation.
   */
  @Override
  public final void onBottomReached() {
    // Both buttons are enabled only once the EULA has been scrolled to its end.
    AppLogger.log("DisclaimerDialog", "EULA bottom reached.");

    // getButton returns null before the dialog is created. Any failure is printed, and the buttons
    // keep their current state.
    try {
      final Button positive = dialog.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
      final Button negative = dialog.alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

      positive.setEnabled(true);
      negative.setEnabled(true);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
