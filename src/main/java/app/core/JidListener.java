package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Hears about a user's jid: its data loaded, its profile changed (selected), or its details updated.
 */
public interface JidListener {
    void onJidLoaded(UserJid userJid);

    void onJidSelected(UserJid userJid);

    void onJidUpdated(UserJid userJid);
}
