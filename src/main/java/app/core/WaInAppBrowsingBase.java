/*
 * Injects a WaInAppBrowsingActivity once per instance. After the shared ActivityCImpl and
 * ActivityInjector steps, ActivityComponentProvider.injectInAppBrowsing sets the browsing-specific
 * fields from the worker and the injector.
 */
package app.core;

import com.lanvedor.webview.ui.WaInAppBrowsingActivity;

public abstract class WaInAppBrowsingBase extends ActivityBase2 {
    public boolean injected = false;

    public WaInAppBrowsingBase() {
        ActivityInitUtils.registerActivity(this,301);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        WaInAppBrowsingActivity activity = (WaInAppBrowsingActivity) this;
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        // The injection helper is built from the same worker, injector and activity that are
        // passed alongside it.
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        ActivityComponentProvider.injectInAppBrowsing(worker, injector, activity);
    }
}
