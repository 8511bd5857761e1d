package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Served by AppComponent.mediaPlayerState: the main thread's handler, on which delayed screen
 * changes run.
 */
public class MediaPlayerState extends Handler {
    public MediaPlayerState() {
        super(Looper.getMainLooper());
    }
}
