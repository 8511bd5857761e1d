package app.core;

import java.util.Map;

/** The key of a view's constraint in a constraint map. */
public final class ConstraintMaps {
    private ConstraintMaps() {
    }

    /** The view id as the map holds it; throws when the map has no constraint for it. */
    public static Integer keyFor(Map map, int viewId) {
        Integer key = viewId;
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException("no constraint for view " + viewId);
        }
        return key;
    }
}
