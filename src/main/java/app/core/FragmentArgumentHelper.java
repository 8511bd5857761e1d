package app.core;

/**
 * Checks on values that screens read.
 */
public class FragmentArgumentHelper {
    /** Whether the value is present. */
    public static boolean isNotNull(Object value) {
        return value != null;
    }

    /** The arguments of the fragments an activity hosts. */
    public static FragmentArgs getFragmentArgs(ActivityInjector activityInjector) {
        return activityInjector.instance(FragmentArgs.class, FragmentArgs::new);
    }
}
