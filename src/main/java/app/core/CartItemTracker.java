package app.core;

import android.content.Context;

import java.util.Locale;

/**
 * Cart and selection counts as the user's locale shows them.
 */
public class CartItemTracker {
    public final Context context;

    public CartItemTracker(Context context) {
        this.context = context;
    }

    public Locale getLocale() {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
