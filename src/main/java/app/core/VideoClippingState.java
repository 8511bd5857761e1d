package app.core;

/** A video's clipping as the editor keeps it: the clipped position. */
public abstract class VideoClippingState {
    public MediaExtras clippingPosition;
}
