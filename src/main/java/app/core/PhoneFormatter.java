package app.core;

import com.lanvedor.jid.PhoneUserJid;

/**
 * The international form of a phone number.
 */
public final class PhoneFormatter {
    private PhoneFormatter() {
    }

    /** "+" and the number of the jid; null without a jid. */
    public static String format(PhoneUserJid jid) {
        return jid == null ? null : "+" + jid.user;
    }

    /** The account's phone number in its international form. */
    public static String toPhoneNumber(AccountJid jid) {
        return format(jid);
    }
}
