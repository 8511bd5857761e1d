package X;

import android.content.Context;

/**
 * The screen configuration the tab lays itself out for.
 */
public final class UiDispatcher {
    public final Context context;

    public UiDispatcher(Context context) {
        this.context = context;
    }

    /**
     * True on screens at least 600dp wide in their smallest dimension.
     */
    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
