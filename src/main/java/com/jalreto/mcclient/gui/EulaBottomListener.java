package com.jalreto.mcclient.gui;

/**
 * Listener fired when the EULA has been scrolled to its end.
 */
interface EulaBottomListener {

  void onBottomReached();
}
