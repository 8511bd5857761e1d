package app.core;

import android.content.Context;

/**
 * Whether the fragments' getContext() fix is turned off. With the fix on, a fragment that is not
 * attached answers getContext() with null even after its component context was made. The app
 * does not turn the fix off, so every form answers false.
 */
public final class ContextChecker {
    private ContextChecker() {
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return false;
    }

    public static boolean isEnabled(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isContextRetained(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean isInjectedContext(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean check(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return isGetContextFixDisabled(context);
    }

    public static boolean usesWrapperContext(Context context) {
        return isGetContextFixDisabled(context);
    }
}
