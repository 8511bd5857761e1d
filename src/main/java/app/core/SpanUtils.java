package app.core;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Styles parts of texts.
 */
public final class SpanUtils {
    private SpanUtils() {
    }

    /** Colours the text's first length characters. */
    public static void setForegroundColor(SpannableString text, int color, int length) {
        text.setSpan(new ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
