/*
 * Injects a PollCreatorActivity once per instance. After the shared ActivityCImpl and
 * ActivityInjector steps, ActivityComponentProvider.injectPollCreator wires the rest, and
 * fragmentArgs is then read from the injector.
 */
package app.core;

import com.lanvedor.polls.PollCreatorActivity;

public abstract class PollCreatorBase extends ActivityBase2 {
    public boolean injected = false;

    public PollCreatorBase() {
        ActivityInitUtils.registerActivity(this,231);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        PollCreatorActivity activity = (PollCreatorActivity) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        ActivityComponentProvider.injectPollCreator(statC, injector, activity);
        // Assigned after injectPollCreator, so this value replaces any fragmentArgs that call may
        // have set.
        activity.fragmentArgs = FragmentArgumentHelper.getFragmentArgs(injector);
    }
}
