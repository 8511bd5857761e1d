package app.core;

import java.util.List;

/** List and text helpers the app's code calls. */
public final class DraftUtils {
    private DraftUtils() {
    }

    /** The first item of a list the caller knows is not empty. */
    public static Object getItem(List items) {
        return items.get(0);
    }

    /** The list's first element; an empty list throws NoSuchElementException. */
    public static Object getFirst(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static String getText(com.lanvedor.registration.view.FormFieldText field) {
        return field.getText().trim();
    }

    /** View.VISIBLE for a non-zero shown flag, else View.GONE. */
    public static int toVisibility(int shown) {
        return visibilityOf(shown);
    }

    /** The string under the name; throws a JSONException when the field is missing. */
    public static String getStringValue(String name, org.json.JSONObject json) throws org.json.JSONException {
        return json.getString(name);
    }

    /** A list that can be added to, holding the items in their order. */
    public static java.util.ArrayList mutableCopy(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** The request as the iq the server reads: a premium checkout with a "to" node a contact. */
    public static ProtocolNode toProtocolNode(RequestNode request) {
        ProtocolNode[] contacts = new ProtocolNode[request.contacts.size()];
        for (int i = 0; i < contacts.length; i++) {
            com.lanvedor.jid.UserJid jid = (com.lanvedor.jid.UserJid) ((ContactNode) request.contacts.get(i)).jid.value;
            contacts[i] = new ProtocolNode("to", null, new NodeAttribute[]{new NodeAttribute("jid", jid.user)});
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("id", (String) request.id.id.value), new NodeAttribute("type", "get"),
                new NodeAttribute("xmlns", "w:biz:premium")}, new ProtocolNode[]{ProtocolNode.create("premium", new NodeAttribute[]{new NodeAttribute("action", "checkout")}, contacts)});
    }

    /** View.VISIBLE for a non-zero shown flag, else View.GONE. */
    public static int visibilityOf(int shown) {
        return shown != 0 ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    /** The object's text field, or null when it has none. */
    public static String getStringField(String name, org.json.JSONObject json) {
        return json.isNull(name) ? null : json.optString(name);
    }

    /** A new session's id. */
    public static String newSessionId() {
        return java.util.UUID.randomUUID().toString();
    }

    /** The text without every match of the pattern. */
    public static String removeMatches(String text, String pattern) {
        return text.replaceAll(pattern, "");
    }

    /** The values as an array, as a task's arguments. */
    public static Object[] arrayOf(Object... values) {
        return values;
    }

    /** Adds the item to the leading list when the flag is 1, to the trailing one otherwise. */
    public static void addToList(Object item, java.util.List leading, java.util.List trailing, int flag) {
        (flag == 1 ? leading : trailing).add(item);
    }
}
