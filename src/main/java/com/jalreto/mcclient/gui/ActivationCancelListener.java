package com.jalreto.mcclient.gui;

import android.content.DialogInterface;

import com.jalreto.b.AppUtils;
import com.jalreto.mcclient.service.AppLogger;

/**
 * Cancel button listener implementation.
 */
final class ActivationCancelListener implements DialogInterface.OnClickListener {

  final ActivationDialog dialog;

  /**
   * Standard constructor.
   * 
   * @param dialog
   *            The dialog which is supposed to handle the button press.
   */
  ActivationCancelListener(ActivationDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Listener method for cancel button.
   * 
   * @param d
   *            The dialog.
   * @param id
   *            The ID of the button (unused).
   */
  @Override
  public final void onClick(DialogInterface d, int id) {
    // The dialog is hidden first. Each state below then dismisses it, cancels activation, or shows
    // it again in an earlier state.
    dialog.alertDialog.hide();

    switch (dialog.state) {
      case ACTIVATE_NOW_OR_LATER:
        ActivationDialog.dismissDialog(dialog);
        break;

      // When licensing is enforced, cancelling an expired trial cancels activation; otherwise the
      // dialog is only dismissed.
      case EXIPIRED_TRAIL:
        if (AppUtils.isLicenseEnforced())
          ActivationDialog.cancelActivation(dialog);
        else {
          ActivationDialog.dismissDialog(dialog);
        }
        break;

      case ENTERING_ACTIVATION_KEY:
        // keyState records where key entry began, so cancel returns to that screen. If input had
        // already started, activation is cancelled instead.
        switch (dialog.keyState) {
          case ACTIVATE_NOW_OR_LATER:
            ActivationDialog.showState(dialog, ActivationState.ACTIVATE_NOW_OR_LATER);
            break;

          case LICENSE_EXPIRED:
            ActivationDialog.showState(dialog, ActivationState.EXIPIRED_TRAIL);
            break;

          case KEY_INPUT_STARTED:

            ActivationDialog.cancelActivation(dialog);
            break;

        }
        break;

      default:
        AppLogger.logWarning("ActivationDialog", "Wrong state: " + dialog.state.toString() + " and cancel button pressed");
        break;
    }
  }
}
