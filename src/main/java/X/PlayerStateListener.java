/*
 * Turns a numeric playback state into a "state:" event string and sends it to each listener the
 * wrapper holds.
 */
package X;

import com.lanvedor.adscreation.lwi.ui.hub.v2.video.LifecycleAwareExoVideoPlayer;

/** Tells the wrapper's listeners each playback state of the video. */
public class PlayerStateListener {
    public final LifecycleAwareExoVideoPlayer wrapper;

    public PlayerStateListener(LifecycleAwareExoVideoPlayer wrapper) {
        this.wrapper = wrapper;
    }

    public void onStateChanged(int playbackState) {
        // Each listener is cast to VideoPlayerEventListener, so any other object in the list
        // throws; state 3 is sent as "state:3".
        for (Object listener : wrapper.listeners) {
            ((VideoPlayerEventListener) listener).onPlayerEvent("state:" + playbackState);
        }
    }
}
