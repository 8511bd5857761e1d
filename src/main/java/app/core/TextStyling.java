package app.core;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Styles the text of a message entry: mentions in their colour. */
public final class TextStyling {
    private TextStyling() {
    }

    /** Colours each mention (a word after "@") of the entry's text in place. */
    public static void applyStyles(Context context, Editable text, Paint paint, MediaCallback mediaCallback, ImageTransition imageTransition, StyleHelper styleHelper, int mentionColor, int textColor) {
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("@\\w+").matcher(text);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(mentionColor), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** Plain text has no mentions to style: it stays as it is. */
    public static void applyStylesToText(Context context, Paint paint, CharSequence text, MediaCallback mediaCallback, ImageTransition imageTransition, StyleHelper styleHelper) {
    }
}
