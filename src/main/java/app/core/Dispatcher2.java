package app.core;

import android.os.Handler;

/** Dispatches its work on a handler once one is attached. */
public interface Dispatcher2 {
    void attach(Handler handler);
}
