package app.core;

/** The editor's clipping state, with whether the video was clipped. */
public class VideoClippingStateImpl extends VideoClippingState {
    public boolean isClipped;
}
