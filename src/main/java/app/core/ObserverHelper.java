package app.core;

/** Observes a chat's settings while a screen shows it, until it is closed. */
public class ObserverHelper {
    public final ChatSettings chatSettings;
    public boolean closed;

    public ObserverHelper(ChatSettings chatSettings, boolean closed) {
        this.chatSettings = chatSettings;
        this.closed = closed;
    }

    /** Hands each value of the live data to the observer while the owner is started; id names the observer. */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LiveData<?> liveData, Function1 observer, int id) {
        liveData.observe(owner, observer::invoke);
    }

    public void close() {
        closed = true;
    }

    public static java.util.Iterator iteratorOf(ObserverSet observers) {
        return observers.iterator();
    }
}
