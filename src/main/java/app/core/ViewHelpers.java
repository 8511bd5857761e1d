package app.core;

import android.view.View;

/**
 * Binds the clicks of the orders hub's banner buttons.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    /** The banner's default place in the list. */
    public static int getDefaultInt() {
        return 0;
    }

    /** Binds the button's click, of the kind, as ClickBinder does. */
    public static void bindClick(View button, ItemViewHolder holder, int kind) {
        ClickBinder.bind(button, holder, null, kind);
    }

    /** Hands the click, with the row's item and the click's code, to the holder's click handler. */
    public static void setClickListener(View view, StatusViewHolder holder, Object item, int code) {
        view.setOnClickListener(clicked -> {
            if (holder.clickHandler != null) {
                holder.clickHandler.accept(item, code);
            }
        });
    }

    /** The view's descendant with the id, which must exist. */
    public static View findView(View view, int id) {
        return java.util.Objects.requireNonNull(view.findViewById(id));
    }

    public static void setContentDescription(android.content.res.Resources resources, View view, int stringId) {
        view.setContentDescription(resources.getString(stringId));
    }

    /** VISIBLE for 1, GONE for 0. */
    public static int visibilityFor(int shown) {
        return UiUtils.visibleIf(shown);
    }
}
