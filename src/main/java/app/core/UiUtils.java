package app.core;

import android.view.View;

import java.util.List;

/** Visibility and list helpers of the ads rows. */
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
}
