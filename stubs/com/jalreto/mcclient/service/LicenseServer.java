// Stand-in for the licence server, which cannot be had here: it refuses every activation key.
package com.jalreto.mcclient.service;

public final class LicenseServer {

  private LicenseServer() {
  }

  /**
   * @return whether the server accepted the key: never.
   */
  public static boolean activate(String key) {
    return false;
  }
}
