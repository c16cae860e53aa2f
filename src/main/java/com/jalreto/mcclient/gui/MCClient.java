package com.jalreto.mcclient.gui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.jalreto.b.AppUtils;
import com.jalreto.mcclient.ClientSettings;
import com.jalreto.mcclient.service.AppLogger;
import com.jalreto.mcclient.service.CrashReporter;
import com.syronor.anmcphone.gui.R;

/**
 * The client's start: joins its parts together and shows the web screen.
 */
public class MCClient extends SherlockFragmentActivity {

  /**
   * The product name, which decides the brand.
   */
  public static String productName = "an MC-Phone";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The application context, not this activity, goes to the static helpers because they keep it
    // beyond this activity's life; AppUtils keeps it for crash recovery.
    Context context = getApplicationContext();
    // Settings must be opened before the disclaimer and trial checks below read them; on the first
    // start this also stores the first-start time that the 30-day trial counts from.
    ClientSettings.init(context);
    AppLogger.init(context);
    CrashReporter.init(context);
    AppUtils.init(context);
    // Installed once per process: on recreation it would hand on to itself.
    if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReportHandler)) {
      Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler());
    }
    // Only on a fresh start: after recreation the fragment manager restores the fragment itself,
    // and adding it again would stack a second web screen.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BlustarWebFragment()).commit();
    }
    if (ClientSettings.isDisclaimerAccepted()) {
      showActivation();
    }
    else {
      new DisclaimerDialog(this);
    }
  }

  /**
   * Shows the activation dialog, on its expired screen once the trial is over.
   */
  void showActivation() {
    // For example, a first start 31 days back is past trialMillis, so the expired screen shows; 29
    // days back gives the activate-now-or-later screen.
    ActivationDialog.showState(new ActivationDialog(this),
        ActivationDialog.isTrialOver() ? ActivationState.EXIPIRED_TRAIL : ActivationState.ACTIVATE_NOW_OR_LATER);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getSupportMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.settings:
        startActivity(new Intent(this, SettingsActivity.class));
        return true;

      case R.id.info:
        new AlertDialog.Builder(this).setTitle(R.string.info)
            .setMessage(ClientVersion.getVersionLabel() + "\n\n" + ClientVersion.getCopyrightNotice())
            .setPositiveButton(android.R.string.ok, null).show();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
