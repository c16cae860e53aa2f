package com.jalreto.mcclient.service;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Appends crash reports, each with its time and stack trace, to a file in the app's files folder.
 */
public final class CrashReporter {

  public static final String reportFileName = "crash_reports.txt";

  private static File reportFile;

  private CrashReporter() {
  }

  public static void init(Context context) {
    reportFile = new File(context.getFilesDir(), reportFileName);
  }

  /**
   * Writes the log out first, so that it holds all that led to the crash, then appends the report.
   */
  public static synchronized void report(Throwable throwable) {
    AppLogger.flush();
    try (PrintWriter out = new PrintWriter(new FileWriter(reportFile, true))) {
      out.println("Crash report of " + new Date());
      throwable.printStackTrace(out);
    } catch (IOException e) {
      AppLogger.logWarning("CrashReporter", "Crash report not written: " + e);
    }
  }
}
