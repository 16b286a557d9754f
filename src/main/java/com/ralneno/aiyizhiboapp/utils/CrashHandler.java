/*
 * Installs itself as the process-wide uncaught exception handler on the first getInstance call and
 * keeps the handler it replaced. On a crash it writes the package name and stack trace to a
 * timestamped file when a log folder is set. Then it passes the exception to the saved handler.
 */
package com.ralneno.aiyizhiboapp.utils;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Writes the stack trace of an uncaught exception to a file in the crash log folder, then hands
 * the exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    private final Context context;
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private String crashLogDir;

    private CrashHandler(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Registration happens as a side effect of construction, so it happens only once.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * The context from the first call is kept; contexts passed later are ignored.
     */
    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context);
        }
        return instance;
    }

    public void setCrashLogDir(String crashLogDir) {
        this.crashLogDir = crashLogDir;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (crashLogDir != null) {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            // Names have one-second precision, so a second crash within the same second overwrites
            // the first file.
            String name = "crash_" + DateUtils.longToString(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + ".log";
            CrashUtils.writeToFile(crashLogDir, name, context.getPackageName() + "\n" + writer, "utf-8");
        }
        // When no handler existed before, nothing else runs after the log is written.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
