package app.core;

import android.os.Bundle;

/**
 * Puts a message's key into a Bundle under a prefix: its chat, whether it is the account's own
 * message, and its id.
 */
public final class ExtrasHolder {
    private ExtrasHolder() {
    }

    public static void put(Bundle extras, FMessageKey key, String prefix) {
        extras.putString(prefix + "key_remote_jid", key.remoteJid.getRawString());
        extras.putBoolean(prefix + "key_from_me", key.fromMe);
        extras.putString(prefix + "key_id", key.id);
    }
}
