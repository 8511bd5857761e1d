package app.core;

import android.os.Bundle;

import com.lanvedor.jid.Jid;

/** Keeps a message key in a bundle, under names that begin with the prefix. */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static void putKey(Bundle bundle, FMessageKey key, String prefix) {
        bundle.putParcelable(prefix + "remote_jid", key.remoteJid);
        bundle.putBoolean(prefix + "from_me", key.fromMe);
        bundle.putString(prefix + "id", key.id);
    }

    /** The key putKey kept under the prefix. */
    public static FMessageKey getKey(Bundle bundle, String prefix) {
        return new FMessageKey((Jid) bundle.getParcelable(prefix + "remote_jid"), bundle.getBoolean(prefix + "from_me"), bundle.getString(prefix + "id"));
    }

    /** Keeps the message key in the intent's extras. */
    public static void putKey(android.content.Intent intent, FMessageKey key) {
        Bundle extras = new Bundle();
        putKey(extras, key, "");
        intent.putExtras(extras);
    }

    /** Finishes the activity, handing RESULT_OK back: the user allowed what it asked for. */
    public static void finishGranted(android.app.Activity activity) {
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    /** Finishes the activity, if there still is one, with no result: nothing was allowed. */
    public static void finishDenied(android.app.Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /** The message key putKey kept in the intent. */
    public static FMessageKey getMessageKey(android.content.Intent intent) {
        return getKey(intent.getExtras(), "");
    }

    /** Adds the extras, when there are any, to the intent. */
    public static void put(android.content.Intent intent, Bundle extras) {
        if (extras != null) {
            intent.putExtras(extras);
        }
    }
}
