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

    /** Clears the selection of every view in the group. */
    public static void clearSelection(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setSelected(false);
        }
    }

    /** The field's text as a string, empty for an empty field. */
    public static String stringOf(android.widget.TextView field) {
        return String.valueOf(field.getText());
    }
}
