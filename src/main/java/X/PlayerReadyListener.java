package X;

import com.lanvedor.adscreation.lwi.ui.hub.v2.video.LifecycleAwareExoVideoPlayer;

/** Tells the wrapper's listeners that the video's first frame shows. */
public class PlayerReadyListener {
    public final LifecycleAwareExoVideoPlayer wrapper;

    public PlayerReadyListener(LifecycleAwareExoVideoPlayer wrapper) {
        this.wrapper = wrapper;
    }

    public void onReady() {
        for (Object listener : wrapper.listeners) {
            ((VideoPlayerEventListener) listener).onPlayerEvent("ready");
        }
    }
}
