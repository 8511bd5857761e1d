package app.core;

/**
 * The components an adapter factory builds its adapter's parts from.
 */
public class ComponentProvider {
    public final ActivityCImpl activityCImpl;
    public final ActivityComponent activityComponent;

    public ComponentProvider(ActivityCImpl activityCImpl, ActivityComponent activityComponent) {
        this.activityCImpl = activityCImpl;
        this.activityComponent = activityComponent;
    }
}
