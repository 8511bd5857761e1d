package app.core;

import android.view.View;

import java.util.List;

/** Visibility, list, colour and text helpers of the ads rows and the status list rows. */
public final class UiUtils {
    private UiUtils() {
    }

    /** VISIBLE for 1, GONE for 0. */
    public static int visibleIf(int visible) {
        return visible != 0 ? View.VISIBLE : View.GONE;
    }

    /** The list's first item; throws on an empty list. */
    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    /** The iterator's next number. */
    public static int nextInt(java.util.Iterator iterator) {
        return ((Number) iterator.next()).intValue();
    }

    public static void setTextColor(android.content.Context context, android.widget.TextView view, int colorId) {
        view.setTextColor(context.getColor(colorId));
    }

    /** The string with the text as its first format argument. */
    public static String formatString(android.content.Context context, CharSequence text, Object[] arguments, int stringId) {
        arguments[0] = text;
        return context.getString(stringId, arguments);
    }
}
