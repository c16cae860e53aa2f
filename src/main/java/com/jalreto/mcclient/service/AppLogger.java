package com.jalreto.mcclient.service;

import android.content.Context;
import android.util.Log;

import com.jalreto.b.LogLevel;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The client's logger: each line goes to android.util.Log and to a buffered log file in the app's
 * files folder.
 */
public final class AppLogger {

  public static final String logFileName = "client.log";

  private static BufferedWriter writer;

  private AppLogger() {
  }

  /**
   * Opens the log file for appending; a file opened before is flushed and closed first.
   */
  public static synchronized void init(Context context) {
    close();
    try {
      writer = new BufferedWriter(new FileWriter(new File(context.getFilesDir(), logFileName), true));
    } catch (IOException e) {
      Log.e("AppLogger", "Log file not opened", e);
    }
  }

  public static void log(String tag, String msg) {
    log(tag, msg, LogLevel.INFO);
  }

  public static void logWarning(String tag, String msg) {
    log(tag, msg, LogLevel.WARNING);
  }

  /**
   * Logs a line at the given level. A null message is logged as "null".
   */
  public static synchronized void log(String tag, String msg, LogLevel level) {
    String text = String.valueOf(msg);
    Log.println(level.priority, tag, text);
    if (writer != null) {
      try {
        writer.write(level + " " + tag + ": " + text);
        writer.newLine();
      } catch (IOException e) {
        Log.e("AppLogger", "Log file not written", e);
      }
    }
  }

  /**
   * Writes the buffered lines out to the log file.
   */
  public static synchronized void flush() {
    if (writer != null) {
      try {
        writer.flush();
      } catch (IOException e) {
        Log.e("AppLogger", "Log file not flushed", e);
      }
    }
  }

  private static void close() {
    if (writer != null) {
      try {
        writer.close();
      } catch (IOException e) {
        Log.e("AppLogger", "Log file not closed", e);
      }
      writer = null;
    }
  }
}
