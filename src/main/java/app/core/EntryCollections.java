package app.core;

/** Map and entry helpers the app's code calls. */
public final class EntryCollections {
    private EntryCollections() {
    }

    /** A new, empty, mutable map that keeps insertion order. */
    /** A waiter that the suspending caller waits on until a callback gives it the result. */
    public static ResultWaiter newResultWaiter(kotlin.coroutines.Continuation caller) {
        ResultWaiter waiter = new ResultWaiter(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(caller));
        waiter.initCancellability();
        return waiter;
    }

    public static java.util.AbstractMap newMap() {
        return new java.util.LinkedHashMap();
    }

    /** Keeps the array's entries that are objects. */
    public static ItemPredicate arrayPredicate(org.json.JSONArray array) {
        return item -> item instanceof org.json.JSONObject;
    }

    /** The milliseconds since the uptime. */
    public static long elapsedSince(long uptimeMillis) {
        return android.os.SystemClock.uptimeMillis() - uptimeMillis;
    }
}
