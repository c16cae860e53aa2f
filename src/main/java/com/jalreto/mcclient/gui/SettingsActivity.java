package com.jalreto.mcclient.gui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.syronor.anmcphone.gui.R;

/**
 * The settings screen, where the web page URL is changed.
 */
public class SettingsActivity extends PreferenceActivity {

  @SuppressWarnings("deprecation")
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.settings_screen);
  }
}
