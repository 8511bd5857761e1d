package app.core;

/**
 * Hands a finished task's result to its callback; the kind names the callback (4, a billing
 * section).
 */
public class CompletionHandler {
    public final BillingSectionCallback callback;
    public final int kind;

    public CompletionHandler(BillingSectionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onComplete(BillingResult result) {
        callback.onResult(result);
    }
}
