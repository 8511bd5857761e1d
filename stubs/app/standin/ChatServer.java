package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's chat service, which this machine cannot reach: it keeps the
 * messages that accounts send one another in a properties file in the data folder, returns a
 * chat's messages in the order they were sent (each with the second it was taken), and each
 * chat's last one, keeps the account's broadcast lists, and lets a sender edit the text of its
 * own message. A message may carry a sticker (its picture in base64), or be a comment on another
 * message of the chat (its parent), listed with that message's comments and not in the chat.
 */
public final class ChatServer implements ServerPart {
    public final File store;

    public ChatServer(File dataDir) {
        this.store = new File(dataDir, "chat_server.properties");
    }

    /** Answers a messages, message or edit iq; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        String id = iq.getAttribute("id");
        ProtocolNode list = iq.getChild("messages");
        ProtocolNode message = iq.getChild("message");
        ProtocolNode edit = iq.getChild("edit");
        ProtocolNode broadcast = iq.getChild("broadcast");
        ProtocolNode comments = iq.getChild("comments");
        if (list == null && message == null && edit == null && iq.getChild("chats") == null && broadcast == null && comments == null) {
            return null;
        }
        Properties chats = load();
        try {
            if (broadcast != null) {
                return broadcast(chats, account, id, broadcast);
            }
            if (iq.getChild("chats") != null) {
                return result(id, lastMessages(chats, account));
            }
            if (list != null) {
                return result(id, messagesOf(chats, account, list.getAttribute("jid")));
            }
            if (comments != null) {
                return result(id, commentsOf(chats, account, comments.getAttribute("id")));
            }
            if (message != null) {
                String to = message.getAttribute("to");
                if (to == null || message.content == null || message.content.isEmpty()) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                String parent = message.getAttribute("parent");
                if (parent != null && !inChatOf(chats, account, parent)) {
                    // A comment goes only on a message of one of the account's chats.
                    return LinkServer.error(id, 404, "item-not-found");
                }
                int count = Integer.parseInt(chats.getProperty("count", "0")) + 1;
                String key = "m." + count;
                chats.setProperty("count", String.valueOf(count));
                chats.setProperty(key + ".from", account);
                chats.setProperty(key + ".to", to);
                chats.setProperty(key + ".text", message.content);
                chats.setProperty(key + ".t", String.valueOf(System.currentTimeMillis() / 1000));
                if (message.getAttribute("sticker") != null) {
                    chats.setProperty(key + ".sticker", message.getAttribute("sticker"));
                }
                if (parent != null) {
                    chats.setProperty(key + ".parent", parent);
                }
                save(chats);
                return result(id, List.of(node(chats, count)));
            }
            String key = "m." + edit.getAttribute("id");
            if (!account.equals(chats.getProperty(key + ".from"))) {
                // Only the sender may edit a message; another account's or an unknown one is not found.
                return LinkServer.error(id, 404, "item-not-found");
            }
            if (edit.content == null || edit.content.isEmpty()) {
                return LinkServer.error(id, 400, "bad-request");
            }
            chats.setProperty(key + ".text", edit.content);
            chats.setProperty(key + ".edited", "true");
            save(chats);
            return result(id, List.of(node(chats, Integer.parseInt(edit.getAttribute("id")))));
        } catch (IOException | NumberFormatException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
    }

    /**
     * A broadcast list's recipients: a "set" replaces them with the to children (at least one),
     * and both actions answer with the list's recipients.
     */
    private ProtocolNode broadcast(Properties chats, String account, String id, ProtocolNode broadcast) throws IOException {
        String key = "b." + account + "." + broadcast.getAttribute("id");
        if ("set".equals(broadcast.getAttribute("action"))) {
            List<String> recipients = new ArrayList<>();
            for (ProtocolNode to : broadcast.getChildren("to")) {
                recipients.add(to.getAttribute("jid"));
            }
            if (recipients.isEmpty()) {
                return LinkServer.error(id, 400, "bad-request");
            }
            chats.setProperty(key, String.join(",", recipients));
            save(chats);
        }
        List<ProtocolNode> recipients = new ArrayList<>();
        for (String jid : chats.getProperty(key, "").split(",")) {
            if (!jid.isEmpty()) {
                recipients.add(new ProtocolNode("to", null, new NodeAttribute[]{new NodeAttribute("jid", jid)}));
            }
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("broadcast", null, recipients.toArray(new ProtocolNode[0]))});
    }

    /** The messages between the account and the chat's user, oldest first. */
    private static List<ProtocolNode> messagesOf(Properties chats, String account, String chat) {
        List<ProtocolNode> messages = new ArrayList<>();
        int count = Integer.parseInt(chats.getProperty("count", "0"));
        for (int i = 1; i <= count; i++) {
            String from = chats.getProperty("m." + i + ".from");
            String to = chats.getProperty("m." + i + ".to");
            if (chats.getProperty("m." + i + ".parent") != null) {
                continue;
            }
            if ((account.equals(from) && user(to).equals(user(chat))) || (account.equals(user(to)) && from.equals(user(chat)))) {
                messages.add(node(chats, i));
            }
        }
        return messages;
    }

    /** The comments on the message, oldest first, when the message is in one of the account's chats. */
    private static List<ProtocolNode> commentsOf(Properties chats, String account, String parent) {
        List<ProtocolNode> comments = new ArrayList<>();
        if (!inChatOf(chats, account, parent)) {
            return comments;
        }
        int count = Integer.parseInt(chats.getProperty("count", "0"));
        for (int i = 1; i <= count; i++) {
            if (parent.equals(chats.getProperty("m." + i + ".parent"))) {
                comments.add(node(chats, i));
            }
        }
        return comments;
    }

    /** Whether the account sent or was sent the message. */
    private static boolean inChatOf(Properties chats, String account, String messageId) {
        return account.equals(chats.getProperty("m." + messageId + ".from")) || account.equals(user(chats.getProperty("m." + messageId + ".to")));
    }

    /** The last message of each of the account's chats, latest chat first. */
    private static List<ProtocolNode> lastMessages(Properties chats, String account) {
        List<ProtocolNode> last = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (int i = Integer.parseInt(chats.getProperty("count", "0")); i >= 1; i--) {
            String from = chats.getProperty("m." + i + ".from");
            String to = user(chats.getProperty("m." + i + ".to"));
            String other = account.equals(from) ? to : account.equals(to) ? from : null;
            if (other != null && !seen.contains(other) && chats.getProperty("m." + i + ".parent") == null) {
                seen.add(other);
                last.add(node(chats, i));
            }
        }
        return last;
    }

    private static String user(String jid) {
        if (jid == null) {
            return "";
        }
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    private static ProtocolNode node(Properties chats, int index) {
        String key = "m." + index;
        List<NodeAttribute> attributes = new ArrayList<>();
        attributes.add(new NodeAttribute("id", String.valueOf(index)));
        attributes.add(new NodeAttribute("from", chats.getProperty(key + ".from")));
        attributes.add(new NodeAttribute("to", chats.getProperty(key + ".to")));
        if (chats.getProperty(key + ".t") != null) {
            attributes.add(new NodeAttribute("t", chats.getProperty(key + ".t")));
        }
        if (chats.getProperty(key + ".edited") != null) {
            attributes.add(new NodeAttribute("edited", "true"));
        }
        if (chats.getProperty(key + ".sticker") != null) {
            attributes.add(new NodeAttribute("sticker", chats.getProperty(key + ".sticker")));
        }
        return new ProtocolNode("message", chats.getProperty(key + ".text"), attributes.toArray(new NodeAttribute[0]));
    }

    private static ProtocolNode result(String id, List<ProtocolNode> messages) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("messages", null, messages.toArray(new ProtocolNode[0]))});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties chats) throws IOException {
        PropertiesFile.save(store, chats, "chat messages");
    }
}
