/*
 * Injects a SupportTopicsActivity once per instance. After the shared ActivityCImpl and
 * ActivityInjector steps, it sets the activity callback and the deep-link helper from the worker's
 * static getters.
 */
package app.core;

import com.lanvedor.inappsupport.ui.SupportTopicsActivity;

public abstract class SupportTopicsBase extends ActivityBase2 {
    public boolean injected = false;

    public SupportTopicsBase() {
        ActivityInitUtils.registerActivity(this,192);
    }

    @Override
    public void inject() {
        // Returning on repeat calls keeps injectActivity and injectComponents to one run per
        // instance, because the flag is set before either runs.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        SupportTopicsActivity activity = (SupportTopicsActivity) this;
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.activityCallback = ActivityCImpl.getActivityCallback(worker);
        activity.deepLinkHelper = ActivityCImpl.getDeepLinkHelper(worker);
    }
}
