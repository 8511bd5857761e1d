package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the part of a pushed channel notification that a handler asks for by code: the channel
 * it is from (129, 142, 144, 148, 149, 188), the channel's metadata (140, 186), the account's role
 * in it (141, 187), one message's delivery update (150) and a batch of live updates (147).
 */
public final class NodeAttributes {
    public final int code;

    private NodeAttributes(int code) {
        this.code = code;
    }

    public static NodeAttributes of(int code) {
        return new NodeAttributes(code);
    }

    /** The value this code reads from the node. */
    public Object parse(ProtocolNode node) throws DbException {
        try {
            switch (code) {
                case 129: case 142: case 144: case 148: case 149: case 188:
                    String from = required(node, "from");
                    int at = from.indexOf('@');
                    if (at <= 0 || !Jid2.SERVER.equals(from.substring(at + 1))) {
                        throw DbException.create("not a channel: " + from);
                    }
                    return new NotificationNode(node.getAttribute("id"), new Jid2(from.substring(0, at)));
                case 140: case 186:
                    return new NewsletterMetadata(required(node, "name"), Long.parseLong(required(node, "followers")), GroupRole.parse(required(node, "role")));
                case 141: case 187:
                    return GroupRole.parse(required(node, "role"));
                case 150:
                    return new DeliveryUpdate(new NotificationNode(Long.valueOf(required(node, "server_id")), Long.valueOf(required(node, "issue_type"))));
                case 147:
                    List<LiveUpdate> updates = new ArrayList<>();
                    for (ProtocolNode message : node.getChildren("message")) {
                        updates.add(new LiveUpdate(Long.parseLong(required(message, "server_id")), Long.parseLong(required(message, "views"))));
                    }
                    String seconds = node.getAttribute("t");
                    return new LiveUpdatesNode(seconds == null ? null : Long.valueOf(seconds), updates);
                default:
                    throw DbException.create("no reader " + code);
            }
        } catch (NumberFormatException e) {
            throw DbException.create(node.tag + ": " + e.getMessage());
        }
    }

    private static String required(ProtocolNode node, String name) throws DbException {
        String value = node.getAttribute(name);
        if (value == null) {
            throw DbException.create(node.tag + " without " + name);
        }
        return value;
    }

    /** The code's value read from the row itself. */
    public static Object getChild(DbRow row, int code) throws DbException {
        return of(code).parse(row);
    }

    /** The code's value read from the row itself, which must hold it. */
    public static Object getRequiredChild(DbRow row, int code) throws DbException {
        return of(code).parse(row);
    }

    /** Fails unless the row has a node at the path. */
    public static void checkChildren(DbRow row, String[] path, int code) throws DbException {
        getChildren(row, path, code);
    }

    /** The nodes at the path below the row (the last tag's every node); fails when there is none. */
    public static List<ProtocolNode> getChildren(ProtocolNode row, String[] path, int code) throws DbException {
        List<ProtocolNode> nodes = findChildren(row, path);
        if (nodes.isEmpty()) {
            throw DbException.create("no " + String.join("/", path) + " (" + code + ")");
        }
        return nodes;
    }

    /** The nodes at the path below the row (the last tag's every node); empty when there is none. */
    public static List<ProtocolNode> findChildren(ProtocolNode row, String[] path) {
        ProtocolNode parent = row;
        for (int i = 0; i < path.length - 1 && parent != null; i++) {
            parent = parent.getChild(path[i]);
        }
        return parent == null ? new ArrayList<>() : path.length == 0 ? List.of(parent) : parent.getChildren(path[path.length - 1]);
    }
}
