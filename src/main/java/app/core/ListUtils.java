package app.core;

import java.util.List;

/** List helpers the app's code calls. */
public final class ListUtils {
    private ListUtils() {
    }

    public static int sizeOf(List list) {
        return list.size();
    }
}
