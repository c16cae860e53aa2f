package com.jalreto.b;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalreto.mcclient.gui.MCClient;
import com.jalreto.mcclient.service.AppLogger;

/**
 * Static helpers of the client: logging, brand checks, licensing and crash recovery.
 */
public final class AppUtils {

  /**
   * Delay after which the client is started again following a crash.
   */
  private static final long restartDelayMillis = 3000;

  /**
   * The licence check is enforced in this build; nothing in the client changes it.
   */
  private static boolean licenseEnforced = true;

  private static Context context;

  private AppUtils() {
  }

  /**
   * Keeps the application context, which crash recovery needs.
   */
  public static void init(Context appContext) {
    context = appContext;
  }

  public static boolean isNotEmpty(String s) {
    return s != null && s.length() > 0;
  }

  public static void log(String tag, String msg, LogLevel level) {
    AppLogger.log(tag, msg, level);
  }

  public static void logException(String tag, Exception e) {
    AppLogger.log(tag, Log.getStackTraceString(e), LogLevel.ERROR);
  }

  public static boolean isLicenseEnforced() {
    return licenseEnforced;
  }

  /**
   * Schedules MCClient's restart, so the client comes back after the crashed process has ended.
   */
  public static void recoverAfterCrash() {
    Intent intent = new Intent(context, MCClient.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent restart = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + restartDelayMillis, restart);
  }

  /**
   * Each brand check compares MCClient.productName, ignoring case, with the product name that the
   * brand's notice in ClientVersion begins with.
   */
  private static boolean isBrand(String productName) {
    return productName.equalsIgnoreCase(MCClient.productName);
  }

  public static boolean isMobileClientBrand() {
    return isBrand("Northwind Mobile Client");
  }

  public static boolean isForumFmcBrand() {
    return isBrand("Forum 500-0 FMC");
  }

  public static boolean isBusinessVpbxBrand() {
    return isBrand("Business Meadowlark vPBX");
  }

  public static boolean isAvcOneBrand() {
    return isBrand("AVC One");
  }

  public static boolean isMaxiMobileBrand() {
    return isBrand("Maxi Mobile");
  }

  public static boolean isMcPhoneBrand() {
    return isBrand("an MC-Phone");
  }

  public static boolean isDigitalPhoneBrand() {
    return isBrand("Digital Phone");
  }
}
