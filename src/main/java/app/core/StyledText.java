package app.core;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

/** Texts with colour markup: a colour as "#RRGGBB" and strings whose format fills it in. */
public final class StyledText {
    private StyledText() {
    }

    public static String colorHex(Context context, int colorId) {
        return String.format("#%06X", context.getColor(colorId) & 0xFFFFFF);
    }

    /** The string's format filled with the arguments, its markup read. */
    public static Spanned format(String format, Object[] arguments) {
        return Html.fromHtml(String.format(format, arguments), Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned fromResource(Context context, Object[] arguments, int stringId) {
        return format(context.getString(stringId), arguments);
    }
}
