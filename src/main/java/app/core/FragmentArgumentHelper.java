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

    /** Opens the chat with the jid chatKey, from outside any screen, as its own task. */
    public static void openChat(ChatInfo2 chatInfo, ChatKey chatKey) {
        android.content.Context context = com.lanvedor.app.WaApplication.instance;
        context.startActivity(new android.content.Intent(context, com.lanvedor.Conversation.class)
                .putExtra("jid", chatKey.getRawString()).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
