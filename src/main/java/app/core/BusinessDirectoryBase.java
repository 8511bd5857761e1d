/*
 * Injects a BusinessDirectoryActivity's dependencies once per instance. The constructor registers
 * the instance, and inject() looks up the activity's component and runs the shared activity and
 * component injection through ActivityCImpl and ActivityInjector. It then fills the directory,
 * routing, contact, location and drawer fields from that component's providers and getters.
 */
package app.core;

import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;

public abstract class BusinessDirectoryBase extends ActivityBase2 {
    /**
     * Guards inject(). It is set before any lookup, so if a later step throws, further calls still
     * return early and nothing is retried.
     */
    public boolean injected = false;

    public BusinessDirectoryBase() {
        ActivityInitUtils.registerActivity(this,71);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        // The concrete subclass must be a BusinessDirectoryActivity, or this cast throws
        // ClassCastException.
        BusinessDirectoryActivity activity = (BusinessDirectoryActivity) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.directoryController = (BusinessDirectoryController) worker.directoryControllerProvider.get();
        activity.router = ActivityInjector.getRouter(injector);
        activity.contactStore = ActivityCImpl.getContactStore(worker);
        activity.directoryConfig = (DirectoryConfig) injector.directoryConfigProvider.get();
        activity.directoryNavigator = (DirectoryNavigator) worker.directoryNavigatorProvider.get();
        activity.locationHelper = worker.getLocationHelper();
        activity.drawerHelper = statC.getDrawerHelper();
    }
}
