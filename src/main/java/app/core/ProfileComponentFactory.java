package app.core;

/**
 * The component of an activity, as the activity bases look it up; ActivityComponent is the one
 * the app makes.
 */
public interface ProfileComponentFactory {
    /**
     * The activity's injecting view-model factory (binding 29).
     */
    static ViewModelFactory createViewModelFactory(ActivityComponent activityComponent) {
        return (ViewModelFactory) activityComponent.binding(29);
    }
}
