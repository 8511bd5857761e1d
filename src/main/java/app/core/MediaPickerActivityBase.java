/*
 * Injects a MediaPickerActivity once per instance. After the common ActivityCImpl and
 * ActivityInjector steps, it sets three fields: a picker session from the worker's
 * sessionProvider, a fragment helper from the component, and a user session from the worker.
 */
package app.core;

import com.lanvedor.adscreation.lwi.ui.mediaselector.MediaPickerActivity;

public abstract class MediaPickerActivityBase extends ActivityBase2 {
    public boolean injected = false;

    public MediaPickerActivityBase() {
        ActivityInitUtils.registerActivity(this,26);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        MediaPickerActivity activity = (MediaPickerActivity) this;
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.pickerSession = (PickerSession) worker.sessionProvider.get();
        // Same object as cObject, cast again to reach getFragmentHelper.
        ActivityComponent statF = (ActivityComponent) cObject;
        activity.fragmentHelper = statF.getFragmentHelper();
        activity.userSession = worker.getUserSession();
    }
}
