package app.core;

import android.content.Context;

/**
 * Reads the context out of the components' context holders.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * The context the holder gives: an ApplicationContextModule's application context, a
     * provider's value, or the holder itself when it is a context.
     */
    public static Context getContext(Object holder) {
        if (holder instanceof ApplicationContextModule) {
            return ((ApplicationContextModule) holder).applicationContext;
        }
        if (holder instanceof javax.inject.Provider) {
            return (Context) ((javax.inject.Provider) holder).get();
        }
        return (Context) holder;
    }
}
