package com.jalreto.mcclient.gui;

import android.app.AlertDialog;
import android.widget.EditText;

import com.jalreto.mcclient.ClientSettings;
import com.syronor.anmcphone.gui.R;

/**
 * The activation dialog, shown at each start once the disclaimer is accepted.
 */
final class ActivationDialog {

  /**
   * The trial runs for 30 days from the client's first start.
   */
  static final long trialMillis = 30L * 24 * 60 * 60 * 1000;

  final MCClient client;

  AlertDialog alertDialog;

  ActivationState state;

  ActivationKeyState keyState;

  EditText keyField;

  ActivationDialog(MCClient client) {
    this.client = client;
  }

  static boolean isTrialOver() {
    return System.currentTimeMillis() - ClientSettings.getFirstStart() > trialMillis;
  }

  /**
   * Puts the dialog in the state and shows it. Android dismisses an AlertDialog after a button
   * click, so each state gets a newly built one.
   */
  static void showState(ActivationDialog dialog, ActivationState state) {
    dialog.state = state;
    ActivationOkListener okListener = new ActivationOkListener(dialog);
    AlertDialog.Builder builder = new AlertDialog.Builder(dialog.client).setTitle(R.string.activation_title)
        .setCancelable(false)
        .setNegativeButton(R.string.cancel, new ActivationCancelListener(dialog));
    switch (state) {
      case ACTIVATE_NOW_OR_LATER:
        builder.setMessage(R.string.activate_now_or_later).setPositiveButton(R.string.activate, okListener);
        break;

      case EXIPIRED_TRAIL:
        builder.setMessage(R.string.trial_expired).setPositiveButton(R.string.enter_key, okListener);
        break;

      case ENTERING_ACTIVATION_KEY:
        dialog.keyField = new EditText(dialog.client);
        dialog.keyField.addTextChangedListener(new ActivationKeyWatcher(dialog));
        builder.setMessage(R.string.enter_activation_key).setView(dialog.keyField)
            .setPositiveButton(R.string.send_key, okListener);
        break;
    }
    dialog.alertDialog = builder.show();
  }

  static void dismissDialog(ActivationDialog dialog) {
    dialog.alertDialog.dismiss();
  }

  /**
   * Dismisses the dialog and, when the trial is over, closes the client.
   */
  static void cancelActivation(ActivationDialog dialog) {
    dialog.alertDialog.dismiss();
    if (isTrialOver()) {
      dialog.client.finish();
    }
  }
}
