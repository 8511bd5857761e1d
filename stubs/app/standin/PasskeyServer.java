package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the messaging server's passkey service, which this machine cannot reach: it keeps
 * the credential id of each account's registered passkey in a properties file in the data folder,
 * says whether an account has one, and registers or revokes it.
 */
public final class PasskeyServer implements ServerPart {
    public final File store;

    public PasskeyServer(File dataDir) {
        this.store = new File(dataDir, "passkey_server.properties");
    }

    /** Answers a passkey iq (action get, register or revoke); null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode passkey = iq.getChild("passkey");
        if (passkey == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String action = passkey.getAttribute("action");
        Properties passkeys = load();
        try {
            if ("register".equals(action)) {
                if (passkey.getAttribute("credential") == null) {
                    return LinkServer.error(id, 400, "bad-request");
                }
                passkeys.setProperty(account, passkey.getAttribute("credential"));
                save(passkeys);
            } else if ("revoke".equals(action)) {
                if (passkeys.remove(account) == null) {
                    return LinkServer.error(id, 404, "item-not-found");
                }
                save(passkeys);
            } else if (!"get".equals(action)) {
                return LinkServer.error(id, 400, "bad-request");
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{new ProtocolNode("passkey", null, new NodeAttribute[]{new NodeAttribute("exists", String.valueOf(passkeys.containsKey(account)))})});
    }

    private Properties load() {
        return PropertiesFile.load(store);
    }

    private void save(Properties passkeys) throws IOException {
        PropertiesFile.save(store, passkeys, "passkeys");
    }
}
