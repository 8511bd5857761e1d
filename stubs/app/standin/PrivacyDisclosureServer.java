package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * Stand-in for the messaging server's privacy-disclosure service, which this machine cannot reach:
 * it answers a disclosure's text and whether the account has accepted it, and keeps an acceptance.
 * The disclosures offered are "<id>.text" entries of "privacy_disclosures.properties" in the data
 * folder; an unknown one is answered 404. A disclosure's picture, "<id>.image", is a file of the data
 * folder, answered as its file URL.
 */
public final class PrivacyDisclosureServer implements ServerPart {
    public final File dataDir;
    public final File store;

    public PrivacyDisclosureServer(File dataDir) {
        this.dataDir = dataDir;
        this.store = new File(dataDir, "privacy_disclosures.properties");
    }

    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("privacy_disclosure");
        if (request == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String disclosure = request.getAttribute("id");
        Properties disclosures = PropertiesFile.load(store);
        String text = disclosures.getProperty(disclosure + ".text");
        if (text == null) {
            return LinkServer.error(id, 404, "item-not-found");
        }
        String acceptedKey = disclosure + ".accepted." + account;
        if ("set".equals(iq.getAttribute("type"))) {
            disclosures.setProperty(acceptedKey, "true");
            try {
                PropertiesFile.save(store, disclosures, "privacy disclosures");
            } catch (IOException e) {
                return LinkServer.error(id, 500, "internal-server-error");
            }
        }
        String image = disclosures.getProperty(disclosure + ".image");
        ProtocolNode answer = new ProtocolNode("privacy_disclosure", text, new NodeAttribute[]{new NodeAttribute("id", disclosure),
                new NodeAttribute("accepted", String.valueOf(disclosures.containsKey(acceptedKey))),
                new NodeAttribute("image", image == null ? null : new File(dataDir, image).toURI().toString())});
        return ProtocolNode.wrap(answer, "iq", new NodeAttribute[]{new NodeAttribute("id", id), new NodeAttribute("type", "result")});
    }
}
