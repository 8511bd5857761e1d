package app.core;

/**
 * Registers an activity's injection, as ActivityInitUtils.registerActivity does.
 */
public class ActivityComponentHelper {
    public static void registerInjection(FragmentActivityBase activity, int kind) {
        ActivityInitUtils.registerActivity(activity, kind);
    }
}
