package app.core;

/**
 * The frame a video of an ad is shown in: its own ratio within the ad's range.
 */
public class FrameFactory {
    public MediaFrame createFrame(Dimensions dimensions) {
        return AdContentType.Companion.cropRatio(dimensions, false);
    }
}
