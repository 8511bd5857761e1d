package app.core;


import com.lanvedor.jid.UserJid;

/**
 * A list of one chat's messages that goes back to its top when that chat's profile changes.
 */
public interface ScrollTarget {
    boolean matches(UserJid userJid);

    void scrollToTop();

    BaseActivityWithAbProps getActivity();
}
