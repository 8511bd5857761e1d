package app.core;

import java.util.function.Supplier;

/**
 * Base of the app's hand-written components. Every component serves its bindings from the app's
 * singleton component, which keeps one instance per bound type.
 */
public abstract class ComponentBase {
    /**
     * The app's singleton component, whose cache this component shares.
     */
    public abstract AppComponent root();

    /**
     * The single instance of the type, built by the factory the first time it is asked for.
     */
    public <T> T instance(Class<T> type, Supplier<? extends T> factory) {
        return root().singleton(type, factory);
    }

    /**
     * A provider of the single instance of the type; nothing is built before its first get().
     */
    public <T> InstanceProvider bind(Class<T> type, Supplier<? extends T> factory) {
        return () -> instance(type, factory);
    }
}
