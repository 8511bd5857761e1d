package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's premium messages as the messaging server keeps them: each call sends one
 * "premium" iq through the app's connection and waits for the reply, so it runs off the main
 * thread.
 */
public class PremiumMessageStore {
    public final BusinessAddressStore connection;

    public PremiumMessageStore(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /**
     * Sends the action with its attributes (name, value pairs) and child nodes; the reply's
     * children, or null when the server refused it or could not be reached.
     */
    public List<ProtocolNode> request(String action, ProtocolNode[] children, String... attributes) {
        ProtocolNode reply = exchange(action, children, attributes);
        if (reply == null || !"result".equals(reply.getAttribute("type"))) {
            return null;
        }
        ProtocolNode premium = reply.getChild("premium");
        List<ProtocolNode> nodes = new ArrayList<>();
        if (premium != null) {
            for (ProtocolNode child : premium.children) {
                nodes.add(child);
            }
        }
        return nodes;
    }

    /**
     * The server's whole reply to the action (a result or an error), or null when it could not be
     * reached.
     */
    public ProtocolNode exchange(String action, ProtocolNode[] children, String... attributes) {
        String id = connection.nextId();
        NodeAttribute[] values = new NodeAttribute[attributes.length / 2 + 1];
        values[0] = new NodeAttribute("action", action);
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            values[i / 2 + 1] = new NodeAttribute(attributes[i], attributes[i + 1]);
        }
        ProtocolNode iq = ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "set"),
                new NodeAttribute("xmlns", "w:biz:premium")}, new ProtocolNode[]{ProtocolNode.create("premium", values, children)});
        return connection.exchange(iq);
    }

    /** The account's messages, newest first; empty when the server cannot be reached. */
    public List<PremiumMessage> list() {
        List<PremiumMessage> messages = new ArrayList<>();
        List<ProtocolNode> nodes = request("list", null);
        if (nodes != null) {
            for (ProtocolNode node : nodes) {
                messages.add(PremiumMessage.fromNode(node));
            }
        }
        messages.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        return messages;
    }

    /** The message with the id, or null. */
    public PremiumMessage get(String messageId) {
        return first(request("get", null, "message_id", messageId));
    }

    /** The message with the id, or null. */
    public PremiumMessage getMessage(String messageId) {
        return get(messageId);
    }

    /** Saves a new message (null id) or changes one; the stored message, or null when refused. */
    public PremiumMessage save(String messageId, String name, String body, String media, String buttons) {
        return first(request("save", null, "message_id", messageId, "name", name, "body", body, "media", media, "buttons", buttons));
    }

    /** Renames the message; the renamed message, or null when the name is refused. */
    public PremiumMessage rename(String messageId, String name) {
        return first(request("rename", null, "message_id", messageId, "name", name));
    }

    /** Deletes the message; false when the server refused. */
    public boolean delete(String messageId) {
        return request("delete", null, "message_id", messageId) != null;
    }

    private static PremiumMessage first(List<ProtocolNode> nodes) {
        return nodes == null || nodes.isEmpty() ? null : PremiumMessage.fromNode(nodes.get(0));
    }
}
