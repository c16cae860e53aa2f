package com.jalreto.mcclient.gui;

/**
 * The screens of the activation dialog.
 */
enum ActivationState {
  ACTIVATE_NOW_OR_LATER, EXIPIRED_TRAIL, ENTERING_ACTIVATION_KEY
}
