/*
 * Picks the display frame for a video from its dimensions and writes a description of the choice
 * to the debug log. With the AB flag off the frame is always 1:1 and nothing is logged. Otherwise
 * portrait video gets the fixed 4:5 frame, and landscape gets width:height reduced by their
 * greatest common divisor. Square video, or any zero or negative side, falls back to 1:1. The log
 * line labels the video Portrait, Landscape, Square or Invalid and adds the chosen ratio.
 */
package app.core;

public final class AspectRatioCalculator {
    public final PickerSession experiments;

    public AspectRatioCalculator(PickerSession pickerSession) {
        Assertions.checkNotNullParameter(pickerSession, 1);
        this.experiments = pickerSession;
    }

    public final MediaFrame calculateAspectRatio(Dimensions dimensions) {
        // Flag 4389 gates the whole calculation; the early return skips the log message as well.
        if (!this.experiments.abProps.isEnabled(4389)) {
            return new MediaFrame(1, 1);
        }
        int height = dimensions.height;
        MediaFrame mediaFrame;
        resolved: {
            if (height > 0) {
                int width = dimensions.width;
                if (width > 0) {
                    // Taller than wide counts as portrait, and every portrait video gets 4:5
                    // whatever its exact proportions, e.g. 1080x1920 still yields 4:5 rather than
                    // 9:16.
                    if (height > width) {
                        mediaFrame = MediaFrame.FOUR_BY_FIVE.parse("4:5");
                        if (mediaFrame == null) {
                            throw ActionBarHelper.newNullException();
                        }
                        break resolved;
                    }
                    if (height < width) {
                        // Reduce width:height by their greatest common divisor
                        int current = width;
                        int next = height;
                        // Euclid's algorithm: 1920x1080 steps through (1920,1080), (1080,840),
                        // (840,240), (240,120), (120,0), so the gcd is 120 and the frame is 16:9.
                        // Both sides are positive here, so the loop never divides by zero.
                        while (true) {
                            int previous = current;
                            current = next;
                            if (next == 0) {
                                int gcd = Math.abs(previous);
                                int ratioWidth = width / gcd;
                                int ratioHeight = height / gcd;
                                mediaFrame = new MediaFrame(ratioWidth, ratioHeight);
                                break resolved;
                            }
                            next = previous % next;
                        }
                    }
                }
            }
            // Reached for square video (height equals width) and whenever either side is zero or
            // negative.
            mediaFrame = new MediaFrame(1, 1);
        }
        StringBuilder newStringBuilder = CollectionUtils.newStringBuilder();
        int portrait;
        // portrait is 1 only when both sides are positive and height exceeds width, the same test
        // that chose 4:5 above.
        if (height > 0) {
            int width = dimensions.width;
            if (width > 0) {
                portrait = 1;
                if (height <= width) {
                    portrait = 0;
                }
            } else {
                portrait = 0;
            }
        } else {
            portrait = 0;
        }
        StringBuilder description;
        described: {
            String str;
            if (portrait == 0) {
                if (height > 0) {
                    int width = dimensions.width;
                    if (width > 0) {
                        if (height < width) {
                            description = CollectionUtils.newStringBuilder();
                            str = "Landscape video, width = ";
                            description.append(str);
                            LogBuilders.appendDimensions(", height = ", description, dimensions.width, height);
                            break described;
                        }
                        if (height == width) {
                            description = CollectionUtils.newStringBuilder();
                            str = "Square video, width = ";
                            description.append(str);
                            LogBuilders.appendDimensions(", height = ", description, dimensions.width, height);
                            break described;
                        }
                    }
                }
                // Only non-positive sides get here, because the landscape and square cases broke
                // out above and height greater than width took the portrait branch.
                description = CollectionUtils.newStringBuilder();
                description.append("Invalid video, width = ");
                LogBuilders.appendDimensions(", height = ", description, dimensions.width, height);
                description.append(' ');
            } else {
                description = CollectionUtils.newStringBuilder();
                str = "Portrait video, width = ";
                description.append(str);
                LogBuilders.appendDimensions(", height = ", description, dimensions.width, height);
            }
        }
        StringBuilders.appendTo(description, newStringBuilder);
        StringBuilder ratioBuilder = CallbackNotifier.appendText(", ", newStringBuilder).append("aspect ratio = ");
        LogAppenders.appendValue(mediaFrame.ratio, ratioBuilder, newStringBuilder);
        // The message combines the video description with the chosen frame's ratio, e.g. a
        // 1920x1080 landscape video is logged with its 16:9 frame.
        Assertions.logDebug(newStringBuilder.toString());
        return mediaFrame;
    }
}
