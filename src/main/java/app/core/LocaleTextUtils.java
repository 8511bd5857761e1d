package app.core;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Text placement that follows the layout direction of the locale.
 */
public final class LocaleTextUtils {
    private LocaleTextUtils() {
    }

    /** Sets the view's start and top margins. */
    public static void setMargins(TextView view, AdsLocale locale, int start, int top) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(start);
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    /** Whether the text reads right to left, by its first strongly directional character. */
    public static boolean isRtl(CharSequence text) {
        return androidx.core.text.BidiFormatter.getInstance().isRtl(text);
    }

    /** Lays the field's text out in the locale's direction. */
    public static void setTextDirection(android.widget.EditText field, AdsLocale locale) {
        field.setTextDirection(CoroutineHelpers.isRtl(locale) ? android.view.View.TEXT_DIRECTION_RTL : android.view.View.TEXT_DIRECTION_LTR);
    }

    /** Sets the view's start margin to the margin plus the offset. */
    public static void setMarginStart(android.view.View view, int margin, int offset) {
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMarginStart(margin + offset);
        view.setLayoutParams(params);
    }
}
