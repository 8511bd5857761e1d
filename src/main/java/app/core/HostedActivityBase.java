package app.core;

/**
 * Base for GenericActivity. inject casts this, so a different subclass throws ClassCastException.
 */
public abstract class HostedActivityBase extends ActivityBase2 {
    public boolean injected = false;

    public HostedActivityBase() {
        ActivityInitUtils.registerActivity(this,157);
    }

    @Override
    public void inject() {
        // Injection runs at most once per instance because the flag is set before any work starts.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        GenericActivity activity = (GenericActivity) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        ActivityComponentProvider.injectHosted(statC, injector, activity);
    }
}
