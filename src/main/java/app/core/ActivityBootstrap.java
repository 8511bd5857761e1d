package app.core;

/**
 * Registers an activity's injection, as ActivityInitUtils.registerActivity does.
 */
public class ActivityBootstrap {
    public static void init(FragmentActivityBase activity, int kind) {
        ActivityInitUtils.registerActivity(activity, kind);
    }
}
