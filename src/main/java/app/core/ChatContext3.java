package app.core;

/**
 * Looks up the profile state of one chat and hands it to the listener.
 */
public class ChatContext3 {
    public Object chatJid;
    public ProfileStore store;
    public ResultCallback listener;
    /** The workers the lookup runs on. */
    public ChatSettings settings;
}
