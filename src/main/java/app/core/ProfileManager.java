package app.core;

import com.lanvedor.jid.UserJid;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Served to the profile screen with the account's profile helpers: the screens that observe
 * business profiles are told when one changes.
 */
public class ProfileManager {
    public final CopyOnWriteArrayList<JidListener> observers = new CopyOnWriteArrayList<>();

    /** Tells each observer that the profile of the jid changed. */
    public void notifyProfileChanged(UserJid userJid) {
        for (JidListener observer : observers) {
            observer.onJidSelected(userJid);
        }
    }
}
