package app.core;

import android.net.Uri;

/** Reads the channel jid that a channel screen's intent data carries, as "jid:user@newsletter". */
public final class JidExtractor {
    private JidExtractor() {
    }

    /** The channel of the data; null when there is none. */
    public static Jid2 parse(Uri data) {
        if (data == null) {
            return null;
        }
        String jid = data.getSchemeSpecificPart();
        return new Jid2(jid.substring(0, jid.indexOf('@') < 0 ? jid.length() : jid.indexOf('@')));
    }

    /** The data that names the channel, for a channel screen's intent. */
    public static Uri toData(Jid2 channel) {
        return Uri.fromParts("jid", channel.getRawString(), null);
    }
}
