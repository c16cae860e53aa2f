/*
 * Checks how MCClient handles a crash. A test default handler is installed first to take the place
 * of whatever handler was there before; the activity is then started and recreated, and the
 * default handler is given a crash. The tests check that the crash is handed on once to the
 * earlier handler, logged, reported to a file and followed by a scheduled restart of MCClient.
 * They also check that the crash is still handed on when the restart cannot be scheduled.
 */
package com.jalreto.mcclient.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.jalreto.b.AppUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlingTest {

  private final List<Throwable> handedOn = new ArrayList<>();

  private MCClient client;

  @After
  public void removeHandlers() {
    // The default handler is process-wide, so it is cleared to keep it out of later tests.
    Thread.setDefaultUncaughtExceptionHandler(null);
  }

  /** Starts the client over an earlier default handler and crashes it. */
  private RuntimeException crash() {
    Thread.setDefaultUncaughtExceptionHandler((thread, thr) -> handedOn.add(thr));
    // recreate runs onCreate a second time, so a handed-on list holding exactly the one crash
    // shows the handler was not installed twice.
    client = Robolectric.buildActivity(MCClient.class).setup().recreate().get();
    RuntimeException crash = new RuntimeException("outer", new IllegalStateException());
    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
    assertEquals(List.of(crash), handedOn);
    return crash;
  }

  private String read(String fileName) throws Exception {
    return new String(Files.readAllBytes(new File(client.getFilesDir(), fileName).toPath()));
  }

  @Test
  public void crashIsLoggedReportedAndRecovered() throws Exception {
    crash();
    String log = read("client.log");
    assertTrue(log, log.contains("UncaughtException happened!!!!"));
    assertTrue(log, log.contains("java.lang.RuntimeException: outer"));
    String reports = read("crash_reports.txt");
    // Counts the report headers: split gives one more piece than there are headers.
    assertEquals(reports, 2, reports.split("Crash report of ").length - 1);
    assertTrue(reports, reports.contains("java.lang.IllegalStateException\n"));

    AlarmManager alarms = (AlarmManager) client.getSystemService(Context.ALARM_SERVICE);
    // The next alarm's pending intent must start MCClient, as recoverAfterCrash schedules it.
    assertEquals(MCClient.class.getName(), shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation)
        .getSavedIntent().getComponent().getClassName());
  }

  @Test
  public void failedRecoveryStillHandsOn() throws Exception {
    // With no context, recovery cannot build its intent; the finally block restores the static
    // field so later tests get a working context.
    ReflectionHelpers.setStaticField(AppUtils.class, "context", null);
    try {
      crash();
    } finally {
      ReflectionHelpers.setStaticField(AppUtils.class, "context", client.getApplicationContext());
    }
  }
}
