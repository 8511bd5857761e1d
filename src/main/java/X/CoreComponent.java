package X;

/**
 * The component the business-tools tab was injected from.
 */
public final class CoreComponent {
    public final Object component;

    public CoreComponent(Object component) {
        this.component = component;
    }
}
