package com.jalreto.mcclient.gui;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.syronor.anmcphone.gui.R;

/**
 * The disclaimer: shows the EULA, whose Accept and Decline buttons are enabled once it has been
 * scrolled to its end.
 */
final class DisclaimerDialog {

  final MCClient client;

  final AlertDialog alertDialog;

  DisclaimerDialog(MCClient client) {
    this.client = client;
    EulaScrollView eulaView = (EulaScrollView) client.getLayoutInflater().inflate(R.layout.eula, null);
    eulaView.setEulaBottomListener(new DisclaimerEulaListener(this));
    DisclaimerButtonListener buttonListener = new DisclaimerButtonListener(this);
    alertDialog = new AlertDialog.Builder(client).setTitle(R.string.disclaimer_title).setView(eulaView)
        .setCancelable(false)
        .setPositiveButton(R.string.accept, buttonListener)
        .setNegativeButton(R.string.decline, buttonListener).show();
    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
  }
}
