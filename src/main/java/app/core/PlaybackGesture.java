package app.core;

import android.view.MotionEvent;

/** A status page's taps and swipes. */
public interface PlaybackGesture {
    void handle(MotionEvent event, int index, int slot, int offset);
}
