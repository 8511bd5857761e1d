package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses the messaging server holds, as the status screens read them.
 */
public class StatusRepo {
    public final BusinessAddressStore store;

    public StatusRepo(BusinessAddressStore store) {
        this.store = store;
    }

    /** The statuses that have not expired, newest first; null when the server did not answer. */
    public List<StatusItem> statuses() {
        ProtocolNode reply = exchange("get", new ProtocolNode("statuses", null, new NodeAttribute[0]));
        ProtocolNode list = reply == null ? null : reply.getChild("statuses");
        if (list == null) {
            return null;
        }
        List<StatusItem> statuses = new ArrayList<>();
        for (ProtocolNode node : list.getChildren("status")) {
            StatusItem status = new StatusItem(node.getAttribute("id"), node.getAttribute("from"), node.content,
                    Long.parseLong(node.getAttribute("t")), Long.parseLong(node.getAttribute("expiry")));
            status.muted = "true".equals(node.getAttribute("muted"));
            statuses.add(status);
        }
        return statuses;
    }

    /** The account's archived statuses, expired ones too, newest first; empty while the archive is off, null when the server did not answer. */
    public List<StatusItem> archive() {
        ProtocolNode archive = archiveReply(null);
        if (archive == null) {
            return null;
        }
        List<StatusItem> statuses = new ArrayList<>();
        if (!"true".equals(archive.getAttribute("enabled"))) {
            return statuses;
        }
        for (ProtocolNode node : archive.getChildren("status")) {
            statuses.add(new StatusItem(node.getAttribute("id"), node.getAttribute("from"), node.content,
                    Long.parseLong(node.getAttribute("t")), Long.parseLong(node.getAttribute("expiry"))));
        }
        return statuses;
    }

    /** Whether the account keeps its statuses in the archive; false when the server did not answer. */
    public boolean archiveEnabled() {
        ProtocolNode archive = archiveReply(null);
        return archive != null && "true".equals(archive.getAttribute("enabled"));
    }

    /** Turns the archive on or off; false when the server did not take it. */
    public boolean setArchiveEnabled(boolean enabled) {
        return archiveReply(enabled) != null;
    }

    private ProtocolNode archiveReply(Boolean enabled) {
        NodeAttribute[] attributes = enabled == null ? new NodeAttribute[0] : new NodeAttribute[]{new NodeAttribute("enabled", enabled.toString())};
        ProtocolNode reply = exchange(enabled == null ? "get" : "set", new ProtocolNode("status-archive", null, attributes));
        return reply == null ? null : reply.getChild("archive");
    }

    /** The statuses of one poster, oldest first, as they are watched. */
    public List<StatusItem> statusesOf(String poster) {
        List<StatusItem> own = new ArrayList<>();
        List<StatusItem> all = statuses();
        if (all != null) {
            for (StatusItem status : all) {
                if (status.from.equals(poster)) {
                    own.add(0, status);
                }
            }
        }
        return own;
    }

    /** Mutes or unmutes the poster's statuses for the account; false when the server did not take it. */
    public boolean mute(String poster, boolean muted) {
        ProtocolNode reply = exchange("set", new ProtocolNode("status-mute", null, new NodeAttribute[]{
                new NodeAttribute("jid", poster), new NodeAttribute("muted", String.valueOf(muted))}));
        return isResult(reply);
    }

    /** Whether the reply is a result, not an error or no reply. */
    public static boolean isResult(ProtocolNode reply) {
        return reply != null && "result".equals(reply.getAttribute("type"));
    }

    /** Sends the request as an iq of the type over the one connection; the reply, or null. */
    public ProtocolNode exchange(String type, ProtocolNode request) {
        return store.exchange(ProtocolNode.wrap(request, "iq", new NodeAttribute[]{new NodeAttribute("id", store.nextId()), new NodeAttribute("type", type)}));
    }
}
