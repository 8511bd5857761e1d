package app.core;

import android.os.Handler;

/**
 * Waits for the silent nonce of the Facebook user operation, and restarts the wait when it times out.
 */
public class NonceTimeoutHelper {
    /** How long to wait for the nonce, in milliseconds. */
    public static final long TIMEOUT_MILLIS = 60_000L;

    public Handler handler;

    /** The nonce received, or null while none has come. */
    public String nonce;

    public static void clearNonce(NonceTimeoutHelper helper) {
        helper.nonce = null;
    }

    /** Starts the timeout again: the timeout task runs once more after TIMEOUT_MILLIS. */
    public void restartTimer() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ActionRunnable(this, 48), TIMEOUT_MILLIS);
    }
}
