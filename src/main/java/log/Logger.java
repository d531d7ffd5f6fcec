/*
 * Static wrappers around Android's Log at info, debug and error levels, with a default tag for
 * untagged messages and for exceptions.
 */
package log;

import android.util.Log;

/**
 * 日志工具
 */
public class Logger {
    private static final String DEFAULT_TAG = "aimeng";

    public static void log(String tag, String msg) {
        // String.valueOf turns a null message into the text "null", because Log rejects a null
        // message.
        Log.i(tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void exception(Throwable e) {
        // Logs the exception's text along with its stack trace.
        Log.e(DEFAULT_TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        exception(e);
    }
}
