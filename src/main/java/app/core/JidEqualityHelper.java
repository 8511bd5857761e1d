package app.core;

/**
 * Served by AppComponent.jidEqualityHelper. Stand-in, in part, for the payment service and the
 * device registry, which this machine cannot reach: its answers are fixed. The seller never has
 * an active merchant account ({@link #isActive} false), every account is multi-device
 * ({@link #isMultiDevice} true) and each user has one device ({@link #getDeviceCount} 1).
 */
public class JidEqualityHelper {
    /** The seller's payments props. */
    public final Dispatcher flags = new Dispatcher();
    /** Whether the seller takes payments: the payment service is a stand-in, so never. */
    public boolean active;

    public boolean isActive() {
        return active;
    }

    /** The jid's raw "user@server" text; null for none. */
    public static String rawOf(com.lanvedor.jid.Jid jid) {
        return jid == null ? null : jid.getRawString();
    }

    /** Whether accounts run on several devices: every account of the app may link a companion. */
    public boolean isMultiDevice() {
        return true;
    }

    /** The user's devices the app knows of: each user's one phone (no companion list is kept). */
    public int getDeviceCount(ChatKey jid) {
        return 1;
    }

    /** The jid as its raw text, for comparing; null for none. */
    public static String normalize(ChatKey jid) {
        return rawOf(jid);
    }
}
