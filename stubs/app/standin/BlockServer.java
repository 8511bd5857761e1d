package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's block-list service, which this machine cannot reach: it
 * keeps each account's blocked users, with the reason given for blocking a business, in a
 * properties file in the data folder, and returns, adds or removes them; it also counts the spam
 * reports an account makes about each user.
 */
public final class BlockServer implements ServerPart {
    public final File store;

    public BlockServer(File dataDir) {
        this.store = new File(dataDir, "block_server.properties");
    }

    /** Answers a blocklist iq (action get, block or unblock) or a spam report; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("blocklist");
        String id = iq.getAttribute("id");
        if (iq.getChild("spam") != null) {
            return report(account, id, iq.getChild("spam").getAttribute("jid"));
        }
        if (request == null) {
            return null;
        }
        String action = request.getAttribute("action");
        String jid = request.getAttribute("jid");
        Properties blocked = load();
        String key = account + "/" + jid;
        try {
            if ("block".equals(action) || "unblock".equals(action)) {
                if (jid == null || jid.isEmpty()) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                if ("block".equals(action)) {
                    String reason = request.getAttribute("reason");
                    blocked.setProperty(key, reason == null ? "" : reason);
                } else if (blocked.remove(key) == null) {
                    return LinkServer.error(id, 404, "item-not-found");
                }
                save(blocked);
            } else if (!"get".equals(action)) {
                return LinkServer.error(id, 400, "bad-request");
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        List<ProtocolNode> items = new ArrayList<>();
        for (String name : blocked.stringPropertyNames()) {
            if (name.startsWith(account + "/")) {
                items.add(new ProtocolNode("item", null, new NodeAttribute[]{
                        new NodeAttribute("jid", name.substring(account.length() + 1)), new NodeAttribute("reason", blocked.getProperty(name))}));
            }
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("blocklist", null, items.toArray(new ProtocolNode[0]))});
    }

    /** Counts one more spam report of the account about the jid. */
    private ProtocolNode report(String account, String id, String jid) {
        if (jid == null || jid.isEmpty()) {
            return LinkServer.error(id, 400, "bad-request");
        }
        Properties blocked = load();
        String key = "spam/" + account + "/" + jid;
        blocked.setProperty(key, String.valueOf(Integer.parseInt(blocked.getProperty(key, "0")) + 1));
        try {
            save(blocked);
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)}, null);
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties blocked) throws IOException {
        PropertiesFile.save(store, blocked, "blocked users");
    }
}
