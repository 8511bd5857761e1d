package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's ad media service, which this machine cannot reach: it keeps
 * the type (1 a picture, 2 a video) of each ad media id an account reports, in a properties file
 * in the data folder, and answers with the ids it kept.
 */
public final class AdMediaServer implements ServerPart {
    public final File store;

    public AdMediaServer(File dataDir) {
        this.store = new File(dataDir, "ad_media_server.properties");
    }

    /** Answers an iq listing media_list items (id and type); null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
        List<ProtocolNode> media = iq.getChildren("media_list");
        if (media.isEmpty()) {
            return null;
        }
        String id = iq.getAttribute("id");
        Properties kept = PropertiesFile.load(store);
        ProtocolNode[] acknowledged = new ProtocolNode[media.size()];
        for (int i = 0; i < acknowledged.length; i++) {
            String mediaId = media.get(i).getAttribute("id");
            String type = media.get(i).getAttribute("type");
            if (mediaId == null || mediaId.isEmpty() || !("1".equals(type) || "2".equals(type))) {
                return LinkServer.error(id, 400, "bad-request");
            }
            kept.setProperty(account + "/" + mediaId, type);
            acknowledged[i] = new ProtocolNode("media_list", null, new NodeAttribute[]{new NodeAttribute("id", mediaId)});
        }
        try {
            PropertiesFile.save(store, kept, "ad media");
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)}, acknowledged);
    }
}
