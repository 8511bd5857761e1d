package app.core;

/**
 * The frame a video of an ad is shown in: its own ratio within the ad's range.
 */
public class FrameFactory {
    public MediaFrame createFrame(Dimensions dimensions) {
        return AdContentType.Companion.cropRatio(dimensions, false);
    }

    /** The same frame, as the recent media loader asks for it. */
    public MediaFrame frameFor(Dimensions dimensions) {
        return createFrame(dimensions);
    }
}
