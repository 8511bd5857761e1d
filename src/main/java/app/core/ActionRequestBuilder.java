package app.core;

/** Boxing helpers the app's code calls when it fills argument arrays and tables. */
public final class ActionRequestBuilder {
    /** The value of a hidden view in a visibility or alpha live data: View.GONE. */
    public static Integer hiddenValue() {
        return android.view.View.GONE;
    }

    private ActionRequestBuilder() {
    }

    /** Stores the byte, boxed, at the given index of the argument array. */
    public static void putByte(Object[] args, byte value, int index) {
        args[index] = Byte.valueOf(value);
    }

    public static Integer boxedEleven() {
        return 11;
    }

    public static MeManager getMeManager(MeManagerProvider provider) {
        return provider.get();
    }

    /**
     * The string resource with its own text put in at index as the key's link text: "<key>" and
     * "</key>" around it, so that the link formatter finds it.
     */
    public static String formatString(android.content.Context context, String key, Object[] args, int index, int stringRes) {
        args[index] = "<" + key + ">" + context.getString(stringRes) + "</" + key + ">";
        return context.getString(stringRes, args);
    }

    /** The string with the value as its argument at the index. */
    public static String build(android.content.Context context, String value, Object[] args, int index, int stringRes) {
        args[index] = value;
        return context.getString(stringRes, args);
    }

    /** A new object holding the value under the key (the parent it goes into is not changed). */
    public static org.json.JSONObject nested(String value, String key, org.json.JSONObject parent) throws org.json.JSONException {
        return new org.json.JSONObject().put(key, value);
    }

    public static com.lanvedor.jid.Jid nextJid(java.util.Iterator iterator) {
        return (com.lanvedor.jid.Jid) iterator.next();
    }

    public static ChatInfo2 nextContact(java.util.Iterator iterator) {
        return (ChatInfo2) iterator.next();
    }

    /** The error of a value read before it was set. */
    public static IllegalStateException newNotInitialized() {
        return new IllegalStateException("suggestions not initialized");
    }

    public static android.widget.TextView findTextView(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }
}
