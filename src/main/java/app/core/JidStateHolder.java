package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * State worked out for the own jid: marked stale on the main thread and reloaded by the workers
 * when the own profile changes.
 */
public class JidStateHolder {
    public MeManager meManager;
    public Handler mainHandler;
    public Executor workers;
    public Runnable loader;
    public volatile boolean stale;

    /** Works the state out again. */
    public void reload() {
        loader.run();
        stale = false;
    }
}
