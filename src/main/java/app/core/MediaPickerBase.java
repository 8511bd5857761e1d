/*
 * Injects a MediaPicker once per instance. Beyond the shared ActivityCImpl and ActivityInjector
 * steps, it only sets mediaLazy, which wraps the component's mediaLazy with LazyWrapper.
 */
package app.core;

import com.lanvedor.gallerypicker.MediaPicker;

public abstract class MediaPickerBase extends ActivityBase2 {
    public boolean injected = false;

    public MediaPickerBase() {
        ActivityInitUtils.registerActivity(this,174);
    }

    @Override
    public void inject() {
        // Return early on repeat calls so the shared injection steps never run twice on one
        // instance.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        MediaPicker activity = (MediaPicker) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.mediaLazy = LazyWrapper.wrap(statC.mediaLazy);
    }
}
