/*
 * Injects a CameraActivity's dependencies once per instance. inject() resolves the component and
 * casts it to ActivityComponent to reach its ActivityCImpl. After the common activity and
 * component injection, camera-specific setup goes to ActivityComponentProvider.injectCamera. The
 * remaining helper, loader, store and lazy fields are then assigned from the same component and
 * its injector.
 */
package app.core;

import com.lanvedor.camera.CameraActivity;
import com.lanvedor.nativelibloader.WhatsAppLibLoader;

public abstract class CameraBase extends ActivityBase2 {
    public boolean injected = false;

    public CameraBase() {
        ActivityInitUtils.registerActivity(this,105);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        CameraActivity activity = (CameraActivity) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        // Runs only after the shared injection steps and gets an intent factory built from the
        // same worker.
        ActivityComponentProvider.injectCamera(statC, worker, injector, ActivityCImpl.getIntentFactory(worker), activity);
        activity.cameraHelper = ActivityCImpl.getCameraHelper(worker);
        activity.libLoader = (WhatsAppLibLoader) worker.libLoaderProvider.get();
        activity.mediaStore = ActivityCImpl.getMediaStore(worker);
        activity.preferences = ActivityCImpl.getPreferences(worker);
        activity.fragmentArgs = FragmentArgumentHelper.getFragmentArgs(injector);
        activity.permissionHelper = ActivityInjector.getPermissionHelper(injector);
        // The default currency is computed by VisibilityUtils from the worker's currencyProvider
        // rather than taken from a getter.
        activity.defaultCurrency = VisibilityUtils.getDefaultCurrency(worker.currencyProvider);
        // The activity gets the LazyWrapper result around the component's activityLazy, not the
        // component field itself.
        activity.activityLazy = LazyWrapper.wrap(statC.activityLazy);
    }
}
