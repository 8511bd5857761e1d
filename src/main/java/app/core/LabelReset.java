package app.core;

import android.graphics.Typeface;

import com.lanvedor.TextEmojiLabel;

/** Clears the styling a recycled row left on its name label. */
public final class LabelReset {
    private LabelReset() {
    }

    public static void reset(TextEmojiLabel label) {
        label.setTypeface(Typeface.DEFAULT);
    }
}
