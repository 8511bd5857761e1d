package app.standin;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's sticker service, which this machine cannot reach. It keeps
 * in a properties file in the data folder each account's favourite stickers, its custom stickers
 * among them.
 */
public final class StickerServer implements ServerPart {
    public final File store;

    public StickerServer(File dataDir) {
        this.store = new File(dataDir, "sticker_server.properties");
    }

    /** Answers a sticker-add or stickers iq; null for any other iq. */
    @Override
    public synchronized ProtocolNode handle(String account, ProtocolNode iq) {
        String id = iq.getAttribute("id");
        ProtocolNode request = iq.children == null || iq.children.length == 0 ? null : iq.children[0];
        if (request == null) {
            return null;
        }
        Properties data = PropertiesFile.load(store);
        try {
            switch (request.tag) {
                case "sticker-add":
                    String name = request.getAttribute("name");
                    if (name == null || name.trim().isEmpty()) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    int count = Integer.parseInt(data.getProperty(account + ".count", "0")) + 1;
                    data.setProperty(account + ".count", String.valueOf(count));
                    data.setProperty(account + "." + count, name);
                    PropertiesFile.save(store, data, "stickers");
                    return stickers(id, data, account);
                case "stickers":
                    return stickers(id, data, account);
                default:
                    return null;
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
    }

    /** The account's favourite stickers, newest first. */
    private static ProtocolNode stickers(String id, Properties data, String account) {
        List<ProtocolNode> stickers = new ArrayList<>();
        for (int i = Integer.parseInt(data.getProperty(account + ".count", "0")); i >= 1; i--) {
            String name = data.getProperty(account + "." + i);
            if (name != null) {
                stickers.add(new ProtocolNode("sticker", null, new NodeAttribute[]{new NodeAttribute("id", String.valueOf(i)), new NodeAttribute("name", name)}));
            }
        }
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create("stickers", null, stickers.toArray(new ProtocolNode[0]))});
    }
}
