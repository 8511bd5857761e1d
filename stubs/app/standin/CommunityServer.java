/*
 * Answers each community iq under the store file's lock: the properties are read, the action
 * applied and, for suggest, link, decide and suggestions, every group from 1 to the count is
 * returned with its state. Keys are the community's user part followed by count, group.N, state.N
 * and member.ACCOUNT; suggest and link take the next N, suggest as pending and link, owner only,
 * as linked. Decide, owner only, moves a pending group to linked or rejected; members lists the
 * owner as admin before the stored members.
 */
package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's community service, which this machine cannot reach: each
 * account owns one community, named by the owner's number. Other accounts suggest groups for it
 * (and so become its members); the owner approves a suggested group, which joins the community's
 * groups, or rejects it. The state is kept in a properties file in the data folder.
 */
public final class CommunityServer implements ServerPart {
    public final File store;

    public CommunityServer(File dataDir) {
        this.store = new File(dataDir, "community_server.properties");
    }

    /** Answers a community iq (action suggest, suggestions, link, decide or members); null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("community");
        if (request == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String community = request.getAttribute("jid");
        if (community != null && community.indexOf('@') > 0) {
            // A community is named by its owner's number; a jid names it by its user part.
            community = community.substring(0, community.indexOf('@'));
        }
        String action = request.getAttribute("action");
        if (community == null) {
            return LinkServer.error(id, 400, "bad-request");
        }
        Properties kept = load();
        String prefix = community + ".";
        List<ProtocolNode> items = new ArrayList<>();
        try {
            if ("suggest".equals(action)) {
                if (request.content == null || request.content.trim().isEmpty() || community.equals(account)) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                int count = Integer.parseInt(kept.getProperty(prefix + "count", "0")) + 1;
                kept.setProperty(prefix + "count", String.valueOf(count));
                kept.setProperty(prefix + "group." + count, request.content.trim());
                kept.setProperty(prefix + "state." + count, "pending");
                kept.setProperty(prefix + "member." + account, "member");
                save(kept);
            } else if ("link".equals(action)) {
                if (!community.equals(account)) {
                    return LinkServer.error(id, 403, "forbidden");
                }
                if (request.content == null || request.content.trim().isEmpty()) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                int count = Integer.parseInt(kept.getProperty(prefix + "count", "0")) + 1;
                kept.setProperty(prefix + "count", String.valueOf(count));
                kept.setProperty(prefix + "group." + count, request.content.trim());
                kept.setProperty(prefix + "state." + count, "linked");
                save(kept);
            } else if ("decide".equals(action)) {
                String group = request.getAttribute("group");
                if (!community.equals(account)) {
                    return LinkServer.error(id, 403, "forbidden");
                }
                if (!"pending".equals(kept.getProperty(prefix + "state." + group))) {
                    return LinkServer.error(id, 404, "item-not-found");
                }
                kept.setProperty(prefix + "state." + group, "true".equals(request.getAttribute("approve")) ? "linked" : "rejected");
                save(kept);
            } else if ("members".equals(action)) {
                items.add(new ProtocolNode("member", null, new NodeAttribute[]{new NodeAttribute("jid", community), new NodeAttribute("role", "admin")}));
                for (String name : kept.stringPropertyNames()) {
                    if (name.startsWith(prefix + "member.")) {
                        items.add(new ProtocolNode("member", null, new NodeAttribute[]{new NodeAttribute("jid", name.substring(prefix.length() + 7)), new NodeAttribute("role", "member")}));
                    }
                }
                return reply(id, items);
            } else if (!"suggestions".equals(action)) {
                return LinkServer.error(id, 400, "bad-request");
            }
        } catch (IOException | NumberFormatException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        for (int i = 1; i <= Integer.parseInt(kept.getProperty(prefix + "count", "0")); i++) {
            items.add(new ProtocolNode("group", kept.getProperty(prefix + "group." + i), new NodeAttribute[]{
                    new NodeAttribute("id", String.valueOf(i)), new NodeAttribute("state", kept.getProperty(prefix + "state." + i))}));
        }
        return reply(id, items);
    }

    private static ProtocolNode reply(String id, List<ProtocolNode> items) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("community", null, items.toArray(new ProtocolNode[0]))});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties kept) throws IOException {
        PropertiesFile.save(store, kept, "communities");
    }
}
