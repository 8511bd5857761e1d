package app.core;

/** Observes a chat's settings while a screen shows it, until it is closed. */
public class ObserverHelper {
    public final ChatSettings chatSettings;
    public boolean closed;

    public ObserverHelper(ChatSettings chatSettings, boolean closed) {
        this.chatSettings = chatSettings;
        this.closed = closed;
    }

    public void close() {
        closed = true;
    }
}
