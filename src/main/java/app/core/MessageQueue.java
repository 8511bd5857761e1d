package app.core;

import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the account's chat messages to the messaging server and reads a chat's messages back from
 * it, through the app's one connection.
 */
public class MessageQueue {
    public final BusinessAddressStore store;

    public MessageQueue(BusinessAddressStore store) {
        this.store = store;
    }

    /** The chat's messages, oldest first; empty when the server cannot be reached. */
    public List<IncomingMessageEvent> load(Jid chat) {
        return request("get", new ProtocolNode("messages", null, new NodeAttribute[]{new NodeAttribute("jid", chat.getRawString())}), chat);
    }

    /** The last message of each of the account's chats, latest first; its key names the chat. */
    public List<IncomingMessageEvent> chats() {
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("chats", null, null), "iq", new NodeAttribute[]{new NodeAttribute("id", store.nextId()), new NodeAttribute("type", "get")});
        ProtocolNode reply = store.exchange(iq);
        List<IncomingMessageEvent> messages = new ArrayList<>();
        ProtocolNode list = reply == null ? null : reply.getChild("messages");
        String account = store.account();
        if (list != null) {
            for (ProtocolNode node : list.getChildren("message")) {
                boolean fromMe = account != null && account.equals(node.getAttribute("from"));
                IncomingMessageEvent message = new IncomingMessageEvent(new FMessageKey(toJid(fromMe ? node.getAttribute("to") : node.getAttribute("from")), fromMe, node.getAttribute("id")));
                message.text = node.content;
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * The recipients of the account's broadcast list; with recipients given, they replace the
     * list's first. Null when the server refused them or was not reached.
     */
    public List<String> broadcastRecipients(String listId, List<String> recipients) {
        ProtocolNode[] to = new ProtocolNode[recipients == null ? 0 : recipients.size()];
        for (int i = 0; i < to.length; i++) {
            to[i] = new ProtocolNode("to", null, new NodeAttribute[]{new NodeAttribute("jid", recipients.get(i))});
        }
        ProtocolNode request = new ProtocolNode("broadcast", new NodeAttribute[]{new NodeAttribute("id", listId), new NodeAttribute("action", recipients == null ? "get" : "set")}, to, null);
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(request, "iq", new NodeAttribute[]{new NodeAttribute("id", store.nextId()), new NodeAttribute("type", "set")}));
        ProtocolNode list = reply == null ? null : reply.getChild("broadcast");
        if (list == null) {
            return null;
        }
        List<String> kept = new ArrayList<>();
        for (ProtocolNode node : list.getChildren("to")) {
            kept.add(node.getAttribute("jid"));
        }
        return kept;
    }

    /** Sends the text to the chat; the message as the server keeps it, or null when it was refused. */
    public IncomingMessageEvent send(Jid chat, String text) {
        return first(request("set", new ProtocolNode("message", text, new NodeAttribute[]{new NodeAttribute("to", chat.getRawString())}), chat));
    }

    /** Sends the sticker's picture to the chat, with the text; the message as the server keeps it, or null when it was refused. */
    public IncomingMessageEvent sendSticker(Jid chat, String text, byte[] picture) {
        return first(request("set", new ProtocolNode("message", text, new NodeAttribute[]{new NodeAttribute("to", chat.getRawString()),
                new NodeAttribute("sticker", android.util.Base64.encodeToString(picture, android.util.Base64.NO_WRAP))}), chat));
    }

    /** Replaces the text of the account's own message; the edited message, or null when refused. */
    public IncomingMessageEvent edit(FMessageKey key, String text) {
        return first(request("set", new ProtocolNode("edit", text, new NodeAttribute[]{new NodeAttribute("id", key.id)}), key.remoteJid));
    }

    /** The comments on the message, oldest first; empty when it has none or is not the account's chat's. */
    public List<IncomingMessageEvent> comments(FMessageKey message) {
        return request("get", new ProtocolNode("comments", null, new NodeAttribute[]{new NodeAttribute("id", message.id)}), message.remoteJid);
    }

    /** Comments on the message with the text; the comment as the server keeps it, or null when refused. */
    public IncomingMessageEvent comment(FMessageKey message, String text) {
        return first(request("set", new ProtocolNode("message", text, new NodeAttribute[]{new NodeAttribute("to", message.remoteJid.getRawString()),
                new NodeAttribute("parent", message.id)}), message.remoteJid));
    }

    private static IncomingMessageEvent first(List<IncomingMessageEvent> messages) {
        return messages.isEmpty() ? null : messages.get(0);
    }

    private List<IncomingMessageEvent> request(String type, ProtocolNode child, Jid chat) {
        ProtocolNode iq = ProtocolNode.wrap(child, "iq", new NodeAttribute[]{new NodeAttribute("id", store.nextId()), new NodeAttribute("type", type)});
        ProtocolNode reply = store.exchange(iq);
        List<IncomingMessageEvent> messages = new ArrayList<>();
        ProtocolNode list = reply == null ? null : reply.getChild("messages");
        if (list == null) {
            return messages;
        }
        String account = store.account();
        for (ProtocolNode node : list.getChildren("message")) {
            IncomingMessageEvent message = new IncomingMessageEvent(new FMessageKey(chat, account != null && account.equals(node.getAttribute("from")), node.getAttribute("id")));
            message.text = node.content;
            message.timestamp = timestampOf(node);
            String sticker = node.getAttribute("sticker");
            message.sticker = sticker == null ? null : android.util.Base64.decode(sticker, android.util.Base64.NO_WRAP);
            messages.add(message);
        }
        return messages;
    }

    private static long timestampOf(ProtocolNode message) {
        String seconds = message.getAttribute("t");
        return seconds == null ? 0 : Long.parseLong(seconds);
    }

    /** The jid written as "user@server", as a conversation's "jid" extra carries it. */
    public static UserJid toJid(String raw) {
        int at = raw.indexOf('@');
        return at < 0 ? new UserJid(raw, "s.whatsapp.net") : new UserJid(raw.substring(0, at), raw.substring(at + 1));
    }
}
