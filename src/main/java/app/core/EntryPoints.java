package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The entry points of the graph, served by AppComponent.getEntryPoints: one object per entry
 * point type.
 */
public class EntryPoints {
    private final Map<Class, Object> entryPoints = new HashMap<>();

    /**
     * The entry point of the type. Each type has one, made with its no-argument constructor on
     * the first lookup.
     */
    public synchronized Object lookup(Class type) {
        Object entryPoint = entryPoints.get(type);
        if (entryPoint == null) {
            try {
                entryPoint = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No entry point of " + type.getName(), e);
            }
            entryPoints.put(type, entryPoint);
        }
        return entryPoint;
    }
}
