package X;

import java.util.Map;

/**
 * The media managers a media data controller may use, by key.
 */
public final class ManagerRegistry {
    public final Map<?, ?> managers;

    public ManagerRegistry(Map<?, ?> managers) {
        this.managers = managers;
    }

    public Object get(Object key) {
        return managers.get(key);
    }
}
