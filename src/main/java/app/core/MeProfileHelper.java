/*
 * Keeps the profile store, dispatcher, profile settings and chat settings passed to its
 * constructor as final fields, and does no work of its own with them.
 */
package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MeProfileHelper {
    public final ProfileStore profileStore;
    public final Dispatcher dispatcher;
    public final ProfileSettings profileSettings;
    public final ChatSettings chatSettings;

    public MeProfileHelper(ProfileStore profileStore, Dispatcher dispatcher, ProfileSettings profileSettings, ChatSettings chatSettings) {
        this.profileStore = profileStore;
        this.dispatcher = dispatcher;
        this.profileSettings = profileSettings;
        this.chatSettings = chatSettings;
    }
}
