package app.core;

import com.lanvedor.jid.UserJid;

/** One participant of a call: state 1 is connected; level is the loudness of its audio. */
public class CallParticipant {
    public final UserJid jid;
    public int state;
    public int level;
    public boolean hasVideo;
    /** The avatar shown instead of the participant's camera, or null. */
    public android.graphics.Bitmap avatar;

    public CallParticipant(UserJid jid, int state) {
        this.jid = jid;
        this.state = state;
    }
}
