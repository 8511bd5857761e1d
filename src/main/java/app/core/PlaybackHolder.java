package app.core;

/** A playback view's touch handling (TouchDispatcher 24). */
public class PlaybackHolder {
    public TouchHelper touchHelper;
}
