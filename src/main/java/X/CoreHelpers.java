package X;

import java.util.Collection;

import kotlin.Lazy;

/**
 * Small helpers of the business-tools tab.
 */
public final class CoreHelpers {
    private CoreHelpers() {
    }

    /**
     * Forces a lazy value, so that the work that makes it starts now.
     */
    public static void touch(Lazy<?> lazy) {
        lazy.getValue();
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }

    public static Integer boxFlag(int flag) {
        return Integer.valueOf(flag);
    }
}
