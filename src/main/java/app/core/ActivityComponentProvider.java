package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lanvedor.app.WaApplication;

/**
 * Finds the component of an activity or fragment: made from the application's singleton
 * component the first time it is asked for, and kept for the activity's life.
 */
public class ActivityComponentProvider {
    public static ActivityComponent componentOf(Activity activity) {
        return WaApplication.getAppComponent(activity).activityComponent(activity);
    }

    public static ActivityCImpl getActivityComponent(Activity activity) {
        return componentOf(activity).activityCImpl;
    }

    public static ProfileComponentFactory getComponent(Activity activity) {
        return componentOf(activity);
    }

    /**
     * A new component for the fragment, on top of its host activity's.
     */
    public static ActivityFragmentComponentImpl fragmentComponent(Fragment fragment) {
        ActivityComponent component = componentOf(fragment.requireActivity());
        return new ActivityFragmentComponentImpl(component, component.activityRetainedCImpl, component.activityCImpl);
    }

    /**
     * The third layer of a hosted activity's injection. GenericActivity declares no members of
     * its own, so the bases' layers are all it gets.
     */
    public static void injectHosted(ActivityComponent activityComponent, ActivityInjector activityInjector, GenericActivity genericActivity) {
    }
}
