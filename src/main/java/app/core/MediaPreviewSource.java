package app.core;

import android.os.Bundle;

/** Where a previewed media comes from: its kind ("video", "image"), the chat's jid and the extras that open it. */
public class MediaPreviewSource {
    public final String type;
    public final String jid;
    public final Bundle extra;

    public MediaPreviewSource(String type, String jid, Bundle extra) {
        this.type = type;
        this.jid = jid;
        this.extra = extra;
    }
}
