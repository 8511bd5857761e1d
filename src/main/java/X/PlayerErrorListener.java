package X;

import com.lanvedor.adscreation.lwi.ui.hub.v2.video.LifecycleAwareExoVideoPlayer;

/** Tells the wrapper's listeners that the video could not be played. */
public class PlayerErrorListener {
    public final LifecycleAwareExoVideoPlayer wrapper;

    public PlayerErrorListener(LifecycleAwareExoVideoPlayer wrapper) {
        this.wrapper = wrapper;
    }

    public void onError(Exception error) {
        for (Object listener : wrapper.listeners) {
            ((VideoPlayerEventListener) listener).onPlayerEvent("error");
        }
    }
}
