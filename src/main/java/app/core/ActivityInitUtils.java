package app.core;

/**
 * Registers an activity's injection: once the activity has its context, during onCreate and
 * before the body of its onCreate runs, its inject hook is called.
 */
public class ActivityInitUtils {
    /**
     * The kind numbers the listener shared by the activities of one template; every kind runs
     * the same hook.
     */
    public static void registerActivity(FragmentActivityBase activity, int kind) {
        activity.addOnContextAvailableListener(context -> activity.inject());
    }

    public static void setupInjection(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void addInjectionListener(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void addInjectListener(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void initActivity(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }

    public static void init(FragmentActivityBase activity, int kind) {
        registerActivity(activity, kind);
    }
}
