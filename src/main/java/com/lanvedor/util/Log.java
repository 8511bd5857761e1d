package com.lanvedor.util;

/**
 * The app's log: writes messages to Android's log under the app's tag.
 */
public final class Log {
    private static final String TAG = "app";

    private Log() {
    }

    /** Writes an info message. */
    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    /** Writes a warning. */
    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    /** Writes an error message. */
    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    /** Writes an error message with the throwable's stack trace. */
    public static void e(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }

    public static void e(Throwable throwable) {
        e(String.valueOf(throwable), throwable);
    }
}
