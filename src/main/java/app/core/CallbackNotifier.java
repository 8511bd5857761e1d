package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Appends text to a log line, ends a waiting caller with a failure, and ends a dialog or a screen.
 */
public final class CallbackNotifier {
    private CallbackNotifier() {
    }

    public static StringBuilder appendText(String text, StringBuilder builder) {
        return builder.append(text);
    }

    /** Resumes the consumer with the failure, as a coroutine's failed result. */
    public static void notifyFailure(Exception failure, Consumer consumer) {
        consumer.resumeWith(kotlin.ResultKt.createFailure(failure));
    }

    /** A negative button that cancels the dialog. */
    public static void addCancelButton(DialogBuilder builder) {
        builder.setNegativeButton(android.R.string.cancel, null);
    }

    /** Hands the intent back to the caller as a successful result and closes the screen. */
    public static void finishWithResult(Activity activity, Intent result) {
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /** The count an analytics event starts with. */
    public static Long defaultCount() {
        return 1L;
    }

    /** A result as the renderer's callbacks take it: its text, or null. */
    public static Object convert(Object result) {
        return result == null ? null : String.valueOf(result);
    }

    /** Makes the swipe refresh ready to take pulls: enabled, not refreshing. */
    public static void notifyRefreshReady(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        layout.setEnabled(true);
        layout.setRefreshing(false);
    }
}
