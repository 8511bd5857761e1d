/*
 * Injects a ContactPicker once per instance. After the common ActivityCImpl and ActivityInjector
 * steps, every picker-specific field is left to ActivityComponentProvider.injectPicker. Unlike
 * most bases here, it extends BaseActivity.
 */
package app.core;

import com.lanvedor.contact.picker.ContactPicker;

public abstract class ContactPickerActivityBase extends BaseActivity {
    public boolean injected = false;

    public ContactPickerActivityBase() {
        ActivityInitUtils.registerActivity(this,138);
    }

    @Override
    public void inject() {
        // Repeat calls return here, so the injection steps run at most once per instance.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        ContactPicker activity = (ContactPicker) this;
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        ActivityComponentProvider.injectPicker(worker, injector, activity);
    }
}
