package X;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.lanvedor.adscreation.lwi.ui.hub.v2.video.LifecycleAwareExoVideoPlayer;

/** Tells the wrapper's listeners whether the video is landscape or portrait once its size is known. */
public class PlayerOrientationListener implements Player.Listener {
    public final LifecycleAwareExoVideoPlayer wrapper;

    public PlayerOrientationListener(LifecycleAwareExoVideoPlayer wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        String orientation = videoSize.width > videoSize.height ? "landscape" : "portrait";
        for (Object listener : wrapper.listeners) {
            ((VideoPlayerEventListener) listener).onPlayerEvent("orientation:" + orientation);
        }
    }
}
