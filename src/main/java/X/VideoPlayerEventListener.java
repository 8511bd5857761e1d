package X;

/** Hears what a video player does: "ready", "error", "state:N" (media3's playback state) or "orientation:landscape|portrait". */
public interface VideoPlayerEventListener {
    void onPlayerEvent(String event);
}
