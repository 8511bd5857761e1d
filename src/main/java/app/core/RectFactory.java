package app.core;

import android.graphics.Rect;

/**
 * Crops of a picture or video to a frame ratio: the largest centred rectangle of that ratio.
 */
public final class RectFactory {
    private RectFactory() {
    }

    public static Rect cropFor(Dimensions dimensions, MediaFrame frame) {
        int width = dimensions.width;
        int height = dimensions.height;
        if (width * frame.height > height * frame.width) {
            width = height * frame.width / frame.height;
        } else {
            height = width * frame.height / frame.width;
        }
        int left = (dimensions.width - width) / 2;
        int top = (dimensions.height - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public static Rect create(Dimensions dimensions, MediaFrame frame) {
        return cropFor(dimensions, frame);
    }
}
