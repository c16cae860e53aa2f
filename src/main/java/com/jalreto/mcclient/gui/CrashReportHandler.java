package com.jalreto.mcclient.gui;

import com.jalreto.mcclient.service.AppLogger;
import com.jalreto.mcclient.service.CrashReporter;
import com.jalreto.b.AppUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Exception handler implementation for the client.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

  private final String tag = "ExceptionHandler";

  private final Thread.UncaughtExceptionHandler defaultHandler;

  /**
   * Standard constructor.
   */
  public CrashReportHandler() {
    // Captures whatever handler is installed at construction time. This object must therefore be
    // built before it is set as the default handler, or it would delegate to itself.
    defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
  }

  /**
   * Generates an error message based on the throwable.
   * 
   * @param throwable
   *            The throwable which causes the problem.
   * @return The error message including the stack trace.
   * @throws RuntimeException
   *             if the input param is null.
   */
  private static String getStackTraceString(Throwable throwable) {
    Writer writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    throwable.printStackTrace(printWriter);
    return writer.toString();
  }


  /**
   * Handles an uncaught exception. In our case we will do the following: Try to put out some useful information, then
   * attempt a recovery and then call the default exception handler.
   * 
   * @param thread
   *            The thread which is the origin of the problem.
   * @param thr
   *            The throwable which was not handled.
   */
  @Override
  public final void uncaughtException(Thread thread, Throwable thr) {
    AppLogger.log(tag, "UncaughtException happened!!!!");
    // Flushed first, so buffered log output survives even if a later step fails.
    AppLogger.flush();
    Writer writer = new StringWriter();
    PrintWriter printWriter = new PrintWriter(writer);
    thr.printStackTrace(printWriter);
    AppLogger.log(tag, writer.toString());


    CrashReporter.report(thr);

    // Check for caused exceptions
    Throwable cause = thr.getCause();
    // Each cause in the chain is logged by its message and reported on its own, outermost first.
    while (cause != null) {
      AppLogger.log(tag, cause.getMessage());

      CrashReporter.report(cause);
      cause = cause.getCause();
    }

    // A failing recovery is only logged, so delegation below still happens.
    try {


      AppUtils.recoverAfterCrash();


    } catch (Exception e) {
      AppLogger.log(tag, "Exception in recovery process!!");
      AppUtils.logException(tag, e);
    }
    // Handing over to the previous handler keeps the platform's normal crash handling, such as
    // ending the process.
    defaultHandler.uncaughtException(thread, thr);
  }
}
