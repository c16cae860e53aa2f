package com.jalreto.mcclient.gui;

import android.content.DialogInterface;

import com.jalreto.mcclient.service.AppLogger;
import com.jalreto.mcclient.service.LicenseServer;
import com.syronor.anmcphone.gui.R;

/**
 * Positive button listener implementation.
 */
final class ActivationOkListener implements DialogInterface.OnClickListener {

  final ActivationDialog dialog;

  /**
   * Standard constructor.
   * 
   * @param dialog
   *            The dialog which is supposed to handle the button press.
   */
  ActivationOkListener(ActivationDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Listener method for the positive button.
   * 
   * @param d
   *            The dialog.
   * @param id
   *            The ID of the button (unused).
   */
  @Override
  public final void onClick(DialogInterface d, int id) {
    switch (dialog.state) {
      case ACTIVATE_NOW_OR_LATER:
        dialog.keyState = ActivationKeyState.ACTIVATE_NOW_OR_LATER;
        ActivationDialog.showState(dialog, ActivationState.ENTERING_ACTIVATION_KEY);
        break;

      case EXIPIRED_TRAIL:
        dialog.keyState = ActivationKeyState.LICENSE_EXPIRED;
        ActivationDialog.showState(dialog, ActivationState.ENTERING_ACTIVATION_KEY);
        break;

      case ENTERING_ACTIVATION_KEY:
        // Android dismisses the dialog after this click: an accepted key leaves it closed, a
        // refused one shows key entry again and says so.
        if (!LicenseServer.activate(dialog.keyField.getText().toString())) {
          AppLogger.logWarning("ActivationDialog", "Activation key refused.");
          ActivationDialog.showState(dialog, ActivationState.ENTERING_ACTIVATION_KEY);
          dialog.alertDialog.setMessage(dialog.client.getString(R.string.activation_refused));
        }
        break;
    }
  }
}
