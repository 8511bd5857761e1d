/*
 * Collects a FragmentActivityBase, FileAccess, MediaLoader, PrefsReader, EventLogger and
 * MessageStore into public final fields. Each is assigned from the same-named constructor argument
 * and kept as passed, null included, for the life of the object.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding319Service {
    public final FragmentActivityBase fragmentActivity;
    public final FileAccess fileAccess;
    public final MediaLoader mediaLoader;
    public final PrefsReader prefsReader;
    public final EventLogger eventLogger;
    public final MessageStore messageStore;

    public Binding319Service(FragmentActivityBase fragmentActivity, FileAccess fileAccess, MediaLoader mediaLoader, PrefsReader prefsReader, EventLogger eventLogger, MessageStore messageStore) {
        this.fragmentActivity = fragmentActivity;
        this.fileAccess = fileAccess;
        this.mediaLoader = mediaLoader;
        this.prefsReader = prefsReader;
        this.eventLogger = eventLogger;
        this.messageStore = messageStore;
    }
}
