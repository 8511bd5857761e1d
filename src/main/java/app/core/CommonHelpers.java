/*
 * Three static one-line wrappers: an iterator step cast to UserJid, a read of a helper's
 * preferences field, and a StringBuilder append.
 */
package app.core;

import android.content.SharedPreferences;

import com.lanvedor.jid.UserJid;

import java.util.Iterator;

/**
 * Statics of the review: iteration, preferences and log lines.
 */
public class CommonHelpers {
    /**
     * Throws ClassCastException for a non-UserJid element.
     */
    public static UserJid nextUserJid(Iterator iterator) {
        return (UserJid) iterator.next();
    }

    public static SharedPreferences getPreferences(ContactListHelper helper) {
        return helper.preferences;
    }

    public static StringBuilder appendValue(StringBuilder builder, String value) {
        return builder.append(value);
    }
}
