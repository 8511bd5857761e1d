package app.core;

import android.view.View;

/** A status page: its progress bar and the gesture its touches drive. */
public class StatusHolder {
    public Progress progress;
    public PlaybackGesture gesture;
    public int slot;
    public int index;
    public int offset;

    /** The progress bar. */
    public static class Progress {
        public View view;
    }
}
