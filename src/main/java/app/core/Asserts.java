/*
 * Null checks that throw NullPointerException: the user ID check uses the message "jid", and the
 * general check gives no message.
 */
package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Argument checks.
 */
public class Asserts {
    public static void checkNotNull(UserJid userJid) {
        if (userJid == null) {
            throw new NullPointerException("jid");
        }
    }

    /** Fails when the value is null. */
    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
