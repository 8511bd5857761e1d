package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the messaging server's batched profile sync, which this machine cannot reach: a
 * profile_sync iq names a kind (contact, group, status, product, review, order or catalog) and
 * the jids of a batch as "item" children. For each jid the service asks the server's own service
 * of that kind for what it keeps of that account (its business profile, its community's members,
 * its statuses, its catalog's products, orders or collections) and answers it inside the item; a
 * jid of which nothing is kept, or a kind no service keeps (reviews), comes back as an empty item.
 */
public final class ProfileSyncServer implements ServerPart {
    public final List<ServerPart> parts;

    public ProfileSyncServer(List<ServerPart> parts) {
        this.parts = parts;
    }

    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        ProtocolNode sync = iq.getChild("profile_sync");
        if (sync == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String kind = sync.getAttribute("kind");
        List<ProtocolNode> items = new ArrayList<>();
        for (ProtocolNode item : sync.getChildren("item")) {
            String jid = item.getAttribute("jid");
            if (jid == null) {
                return LinkServer.error(id, 400, "bad-request");
            }
            String owner = jid.contains("@") ? jid.substring(0, jid.indexOf('@')) : jid;
            ProtocolNode kept = ask(owner, requestOf(kind, owner), id);
            boolean found = kept != null && kept.children.length > 0;
            items.add(new ProtocolNode("item", new NodeAttribute[]{new NodeAttribute("jid", jid)}, found ? new ProtocolNode[]{kept} : null, null));
        }
        ProtocolNode reply = ProtocolNode.create("profile_sync", new NodeAttribute[]{new NodeAttribute("kind", kind)}, items.toArray(new ProtocolNode[0]));
        return ProtocolNode.wrap(reply, "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "result")});
    }

    /**
     * The answer of the first service that takes the request, asked as the owner; null when none
     * takes it or it is refused.
     */
    private ProtocolNode ask(String owner, ProtocolNode request, String id) {
        if (request == null) {
            return null;
        }
        String namespace = "business_profile".equals(request.tag) ? "w:biz" : "w:biz:catalog";
        ProtocolNode iq = ProtocolNode.wrap(request, "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "get"), new NodeAttribute("xmlns", namespace)});
        for (ServerPart part : parts) {
            ProtocolNode reply = part == this ? null : part.handle(owner, iq);
            if (reply != null) {
                return "result".equals(reply.getAttribute("type")) && reply.children.length > 0 ? reply.children[0] : null;
            }
        }
        return null;
    }

    /** The get request of the kind's own service for what the owner keeps; null for reviews. */
    private static ProtocolNode requestOf(String kind, String owner) {
        switch (String.valueOf(kind)) {
            case "contact":
                return ProtocolNode.create("business_profile", new NodeAttribute[]{new NodeAttribute("v", "3")}, null);
            case "group":
                return ProtocolNode.create("community", new NodeAttribute[]{new NodeAttribute("jid", owner), new NodeAttribute("action", "members")}, null);
            case "status":
                return ProtocolNode.create("statuses", null, null);
            case "product":
                return ProtocolNode.create("products", new NodeAttribute[]{new NodeAttribute("action", "get")}, null);
            case "order":
                return ProtocolNode.create("orders", new NodeAttribute[]{new NodeAttribute("action", "get")}, null);
            case "catalog":
                return ProtocolNode.create("collections", new NodeAttribute[]{new NodeAttribute("action", "get")}, null);
            default:
                return null;
        }
    }
}
