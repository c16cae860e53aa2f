package com.jalreto.mcclient.gui;

/**
 * Where key entry began, or that the user has started typing a key.
 */
enum ActivationKeyState {
  ACTIVATE_NOW_OR_LATER, LICENSE_EXPIRED, KEY_INPUT_STARTED
}
