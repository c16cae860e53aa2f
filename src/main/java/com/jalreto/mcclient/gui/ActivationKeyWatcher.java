package com.jalreto.mcclient.gui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Key field listener implementation: records that the user has started typing a key.
 */
final class ActivationKeyWatcher implements TextWatcher {

  final ActivationDialog dialog;

  /**
   * Standard constructor.
   * 
   * @param dialog
   *            The dialog whose key field is watched.
   */
  ActivationKeyWatcher(ActivationDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    dialog.keyState = ActivationKeyState.KEY_INPUT_STARTED;
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}
