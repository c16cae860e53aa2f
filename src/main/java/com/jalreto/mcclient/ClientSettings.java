package com.jalreto.mcclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The client's settings, kept in the app's default SharedPreferences.
 */
public final class ClientSettings {

  public static final String blustarWebUrlKey = "blustar_web_url";
  public static final String disclaimerAcceptedKey = "disclaimer_accepted";
  public static final String firstStartKey = "first_start";

  private static SharedPreferences preferences;

  private ClientSettings() {
  }

  /**
   * Opens the settings and, at the client's first start, records its time.
   */
  public static void init(Context context) {
    preferences = PreferenceManager.getDefaultSharedPreferences(context);
    if (!preferences.contains(firstStartKey)) {
      preferences.edit().putLong(firstStartKey, System.currentTimeMillis()).apply();
    }
  }

  /**
   * @return the configured web URL, empty when none is set.
   */
  public static String getBlustarWebUrl() {
    return preferences.getString(blustarWebUrlKey, "");
  }

  public static boolean isDisclaimerAccepted() {
    return preferences.getBoolean(disclaimerAcceptedKey, false);
  }

  public static void setDisclaimerAccepted() {
    preferences.edit().putBoolean(disclaimerAcceptedKey, true).apply();
  }

  /**
   * @return the time of the client's first start, in milliseconds.
   */
  public static long getFirstStart() {
    return preferences.getLong(firstStartKey, System.currentTimeMillis());
  }
}
