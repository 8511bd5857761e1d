/*
 * Injects a StatusPlaybackActivity once per instance, taking the component from
 * getActivityComponent. After the shared ActivityCImpl and ActivityInjector steps, the status
 * repository, viewer and playback helper come from the worker. The update helper, playback
 * controller and permission helper come from the injector.
 */
package app.core;

import com.lanvedor.status.playback.StatusPlaybackActivity;

public abstract class StatusPlaybackBase extends ActivityBase2 {
    public boolean injected = false;

    public StatusPlaybackBase() {
        ActivityInitUtils.registerActivity(this,281);
    }

    @Override
    public void inject() {
        // Repeat calls return here. Since the flag is set first, a failed injection is not
        // retried.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getActivityComponent(this);

        StatusPlaybackActivity activity = (StatusPlaybackActivity) this;
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.statusRepo = ActivityCImpl.getStatusRepo(worker);
        activity.statusViewer = ActivityCImpl.getStatusViewer(worker);
        activity.statusUpdateHelper = (StatusUpdateHelper) injector.statusUpdateHelperProvider.get();
        activity.preferences = ActivityCImpl.getPreferences(worker);
        activity.statusPlaybackHelper = ActivityCImpl.getStatusPlaybackHelper(worker);
        // Taken from the injector's provider, and the guard above limits this to one get() per
        // instance.
        activity.statusPlaybackController = (StatusPlaybackController) injector.statusPlaybackControllerProvider.get();
        activity.permissionHelper = ActivityInjector.getPermissionHelper(injector);
    }

    /** The body of the status being shown. */
    public StatusBody body;
}
