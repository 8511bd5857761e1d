package app.core;

/**
 * Registers an activity's injection hook, as ActivityInitUtils does.
 */
public class ActivityInitializer {
    public static void addInjectionListener(FragmentActivityBase activity, int kind) {
        ActivityInitUtils.addInjectionListener(activity, kind);
    }
}
