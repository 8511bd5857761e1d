package app.core;

import com.lanvedor.jid.Jid;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/** Reads values that intents carry as extras. */
public final class IntentExtrasUtils {
    private IntentExtrasUtils() {
    }

    /**
     * Parses "user@server" strings into jids of the given class; a string without '@' is a
     * server-only jid. Strings that do not make a jid of that class are left out, and a null list
     * gives an empty one.
     */
    public static List parseList(Class jidClass, List<String> rawJids) {
        List jids = new ArrayList();
        if (rawJids == null) {
            return jids;
        }
        for (String raw : rawJids) {
            if (raw == null) {
                continue;
            }
            int at = raw.indexOf('@');
            String user = at < 0 ? null : raw.substring(0, at);
            String server = at < 0 ? raw : raw.substring(at + 1);
            try {
                Constructor constructor = jidClass.getConstructor(String.class, String.class);
                Object jid = constructor.newInstance(user, server);
                if (jid instanceof Jid) {
                    jids.add(jid);
                }
            } catch (ReflectiveOperationException e) {
                // Not a jid of this class: left out.
            }
        }
        return jids;
    }

    /** Whether the contact is a broadcast list, whose jid lives on the broadcast server. */
    public static boolean isBroadcast(ContactInfo contactInfo) {
        return contactInfo.jid != null && "broadcast".equals(contactInfo.jid.server);
    }


    /** Whether the exported conversation entry is the status chat. */
    public static boolean isStatus(Object conversationEntry) {
        HistoryConversation conversation = (HistoryConversation) ((HistoryConversationEntry) conversationEntry).conversation;
        return "status@broadcast".equals(conversation.id_);
    }

    /** Whether the exported conversation entry is a broadcast list, whose chat id is on the broadcast server. */
    public static boolean isBroadcastEntry(Object conversationEntry) {
        HistoryConversation conversation = (HistoryConversation) ((HistoryConversationEntry) conversationEntry).conversation;
        return conversation.id_ != null && conversation.id_.endsWith("@broadcast");
    }

    /** The text of each jid of the list. */
    public static java.util.ArrayList<String> toStringList(List jids) {
        java.util.ArrayList<String> texts = new java.util.ArrayList<>();
        for (Object jid : jids) {
            texts.add(jid instanceof com.lanvedor.jid.Jid ? ((com.lanvedor.jid.Jid) jid).getRawString() : String.valueOf(jid));
        }
        return texts;
    }

    /** Points the intent at the class of the package, for the jid (extra "jid"). */
    public static void setTarget(android.content.Intent intent, com.lanvedor.jid.Jid jid, String packageName, String className) {
        intent.setClassName(packageName, className);
        intent.putExtra("jid", jid);
    }
}
