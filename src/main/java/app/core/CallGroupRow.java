package app.core;

/**
 * The call of the history that a row of the calls tab shows.
 */
public class CallGroupRow {
    public final CallLogStore.Call call;

    public CallGroupRow(CallLogStore.Call call) {
        this.call = call;
    }
}
