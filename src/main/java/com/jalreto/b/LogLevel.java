package com.jalreto.b;

import android.util.Log;

/**
 * Levels of the client's log, each with its android.util.Log priority.
 */
public enum LogLevel {
  DEBUG(Log.DEBUG), INFO(Log.INFO), WARNING(Log.WARN), ERROR(Log.ERROR);

  public final int priority;

  LogLevel(int priority) {
    this.priority = priority;
  }
}
