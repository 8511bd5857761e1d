package app.core;

/**
 * Registers an activity's injection, as ActivityInitUtils.registerActivity does.
 */
public class ActivityComponentHelper {
    public static void registerInjection(FragmentActivityBase activity, int kind) {
        ActivityInitUtils.registerActivity(activity, kind);
    }

    public static ViewModelFactory getViewModelFactory(ActivityComponent component) {
        return (ViewModelFactory) component.binding(29);
    }

    /** Puts the jid's text into the bundle under the key. */
    public static void putJid(android.os.Bundle bundle, com.lanvedor.jid.UserJid jid, String key) {
        bundle.putString(key, jid == null ? null : jid.getRawString());
    }

    /** Builds and shows the dialog. */
    public static void show(DialogBuilder builder) {
        builder.show();
    }

    public static ActivityFragmentComponentImpl componentOf(androidx.fragment.app.Fragment fragment) {
        return ActivityComponentProvider.fragmentComponent(fragment);
    }

    /** Shows the dialog built. */
    public static void showDialog(AlertDialogFragment2 dialog) {
        ((DialogBuilder) dialog).show();
    }

    /** An iterator over the map's values. */
    public static java.util.Iterator valuesIterator(java.util.Map map) {
        return map.values().iterator();
    }

    /** The string with the name in its place. */
    public static String formatString(android.content.Context context, String name, Object[] args, int stringRes) {
        return context.getString(stringRes, name);
    }
}
