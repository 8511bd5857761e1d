package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's extension-flow service (the forms businesses offer in their
 * chats), which this machine cannot reach. The businesses' flows are kept in
 * extension_flows.properties in the data folder: per business "&lt;jid&gt;.start" names the first
 * screen, and per screen "&lt;jid&gt;.&lt;screen&gt;." title, body, hint, image (a file in the data
 * folder), confirm (a question asked before the answer is sent), next (the following screen) and
 * done (the text shown when the flow ends there). The service hands out screens and keeps each
 * account's answers in extension_answers.properties.
 */
public final class ExtensionFlowServer implements ServerPart {
    public final File dataDir;

    public ExtensionFlowServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Answers an extension iq (action screen or answer); null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        ProtocolNode request = iq.getChild("extension");
        if (request == null) {
            return null;
        }
        String id = iq.getAttribute("id");
        String business = request.getAttribute("business");
        Properties flows = PropertiesFile.load(new File(dataDir, "extension_flows.properties"));
        String screen = request.getAttribute("screen");
        if (screen == null) {
            screen = flows.getProperty(business + ".start");
        }
        if (screen == null || flows.getProperty(business + "." + screen + ".title") == null) {
            return LinkServer.error(id, 404, "item-not-found");
        }
        if ("answer".equals(request.getAttribute("action"))) {
            String value = request.getAttribute("value");
            if (value == null || value.trim().isEmpty()) {
                return LinkServer.error(id, 400, "bad-request");
            }
            File answersFile = new File(dataDir, "extension_answers.properties");
            synchronized (PropertiesFile.lockOf(answersFile)) {
                Properties answers = PropertiesFile.load(answersFile);
                answers.setProperty(account + "/" + business + "/" + screen, value.trim());
                try {
                    PropertiesFile.save(answersFile, answers, "extension answers");
                } catch (IOException e) {
                    return LinkServer.error(id, 500, "internal-server-error");
                }
            }
            String next = flows.getProperty(business + "." + screen + ".next");
            if (next == null) {
                return result(id, new ProtocolNode("complete", null, new NodeAttribute[]{
                        new NodeAttribute("text", flows.getProperty(business + "." + screen + ".done", ""))}));
            }
            screen = next;
        }
        return result(id, screen(flows, business, screen));
    }

    private ProtocolNode screen(Properties flows, String business, String screen) {
        String prefix = business + "." + screen + ".";
        List<NodeAttribute> attributes = new ArrayList<>();
        attributes.add(new NodeAttribute("id", screen));
        for (String name : new String[]{"title", "body", "hint", "confirm"}) {
            if (flows.getProperty(prefix + name) != null) {
                attributes.add(new NodeAttribute(name, flows.getProperty(prefix + name)));
            }
        }
        List<ProtocolNode> children = new ArrayList<>();
        String image = flows.getProperty(prefix + "image");
        if (image != null) {
            try {
                children.add(new ProtocolNode("image", Base64.getEncoder().encodeToString(Files.readAllBytes(new File(dataDir, image).toPath())), null));
            } catch (IOException e) {
                // A screen whose picture cannot be read is shown without it.
            }
        }
        return ProtocolNode.create("screen", attributes.toArray(new NodeAttribute[0]), children.toArray(new ProtocolNode[0]));
    }

    private static ProtocolNode result(String id, ProtocolNode child) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)}, new ProtocolNode[]{child});
    }
}
