/*
 * Each iq is answered under the state file's shared lock after the whole properties are loaded,
 * and an IOException becomes a 500 error. An account's stickers are numbered from <account>.count,
 * named by <account>.<n> and drawn from <account>_<n>.png in the pictures folder. A removal
 * therefore leaves a gap that the favourites list and publishing skip. A pack keeps the
 * comma-joined sticker ids, and fetching a pack records the account under an installed key and
 * returns every picture in Base64.
 */
package app.standin;

import android.util.Base64;

import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for the messaging server's sticker service, which this machine cannot reach. It keeps
 * in the data folder each account's favourite stickers (the custom ones it made among them, with
 * their pictures) and the sticker packs that accounts publish from their favourites, and which
 * accounts installed each pack.
 */
public final class StickerServer implements ServerPart {
    public final File store;
    public final File pictures;

    public StickerServer(File dataDir) {
        this.store = new File(dataDir, "sticker_server.properties");
        this.pictures = new File(dataDir, "stickers");
    }

    /** Answers a sticker-add, sticker-remove, stickers, sticker-pack-publish, sticker-packs or sticker-pack iq; null for any other iq. */
    @Override
    public ProtocolNode handle(String account, ProtocolNode iq) {
        synchronized (PropertiesFile.lockOf(store)) {
            return answer(account, iq);
        }
    }

    /** Answers the iq under the lock of its state file. */
    private ProtocolNode answer(String account, ProtocolNode iq) {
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
                    if (name == null || name.trim().isEmpty() || request.content == null) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    int count = Integer.parseInt(data.getProperty(account + ".count", "0")) + 1;
                    pictures.mkdirs();
                    Files.write(new File(pictures, account + "_" + count + ".png").toPath(), Base64.decode(request.content, Base64.NO_WRAP));
                    data.setProperty(account + ".count", String.valueOf(count));
                    data.setProperty(account + "." + count, name);
                    PropertiesFile.save(store, data, "stickers");
                    return result(id, "stickers", favorites(data, account));
                case "stickers":
                    return result(id, "stickers", favorites(data, account));
                case "sticker-remove":
                    String removed = request.getAttribute("id");
                    String index = removed == null || !removed.startsWith(account + "_") ? null : removed.substring(account.length() + 1);
                    if (index == null || data.remove(account + "." + index) == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    new File(pictures, removed + ".png").delete();
                    PropertiesFile.save(store, data, "stickers");
                    return result(id, "stickers", favorites(data, account));
                case "sticker-pack-publish":
                    List<String> stickers = new ArrayList<>();
                    for (int i = 1; i <= Integer.parseInt(data.getProperty(account + ".count", "0")); i++) {
                        if (data.getProperty(account + "." + i) != null) {
                            stickers.add(account + "_" + i);
                        }
                    }
                    String packName = request.getAttribute("name");
                    if (stickers.isEmpty() || packName == null || packName.trim().isEmpty()) {
                        return LinkServer.error(id, 400, "bad-request");
                    }
                    int pack = Integer.parseInt(data.getProperty("pack.count", "0")) + 1;
                    data.setProperty("pack.count", String.valueOf(pack));
                    data.setProperty("pack." + pack + ".name", packName);
                    data.setProperty("pack." + pack + ".owner", account);
                    data.setProperty("pack." + pack + ".stickers", String.join(",", stickers));
                    PropertiesFile.save(store, data, "stickers");
                    return result(id, "packs", packs(data, account));
                case "sticker-packs":
                    return result(id, "packs", packs(data, account));
                case "sticker-pack":
                    String packId = request.getAttribute("pack");
                    String list = data.getProperty("pack." + packId + ".stickers");
                    if (list == null) {
                        return LinkServer.error(id, 404, "item-not-found");
                    }
                    List<ProtocolNode> pictureNodes = new ArrayList<>();
                    for (String sticker : list.split(",")) {
                        byte[] picture = Files.readAllBytes(new File(pictures, sticker + ".png").toPath());
                        pictureNodes.add(new ProtocolNode("sticker", Base64.encodeToString(picture, Base64.NO_WRAP), new NodeAttribute[]{new NodeAttribute("id", sticker)}));
                    }
                    data.setProperty("installed." + account + "." + packId, "true");
                    PropertiesFile.save(store, data, "stickers");
                    return result(id, "pack", pictureNodes);
                default:
                    return null;
            }
        } catch (IOException e) {
            return LinkServer.error(id, 500, "internal-server-error");
        }
    }

    /** The account's favourite stickers, newest first. */
    private static List<ProtocolNode> favorites(Properties data, String account) {
        List<ProtocolNode> stickers = new ArrayList<>();
        for (int i = Integer.parseInt(data.getProperty(account + ".count", "0")); i >= 1; i--) {
            if (data.getProperty(account + "." + i) == null) {
                continue;
            }
            stickers.add(new ProtocolNode("sticker", null, new NodeAttribute[]{new NodeAttribute("id", account + "_" + i), new NodeAttribute("name", data.getProperty(account + "." + i))}));
        }
        return stickers;
    }

    /** The published packs, oldest first, each with its size and whether the account installed it. */
    private static List<ProtocolNode> packs(Properties data, String account) {
        List<ProtocolNode> packs = new ArrayList<>();
        for (int i = 1; i <= Integer.parseInt(data.getProperty("pack.count", "0")); i++) {
            packs.add(new ProtocolNode("pack", null, new NodeAttribute[]{new NodeAttribute("id", String.valueOf(i)),
                    new NodeAttribute("name", data.getProperty("pack." + i + ".name")), new NodeAttribute("owner", data.getProperty("pack." + i + ".owner")),
                    new NodeAttribute("size", String.valueOf(data.getProperty("pack." + i + ".stickers").split(",").length)),
                    new NodeAttribute("installed", String.valueOf(data.getProperty("installed." + account + "." + i) != null))}));
        }
        return packs;
    }

    private static ProtocolNode result(String id, String tag, List<ProtocolNode> items) {
        return ProtocolNode.create("iq", new NodeAttribute[]{new NodeAttribute("type", "result"), new NodeAttribute("id", id)},
                new ProtocolNode[]{ProtocolNode.create(tag, null, items.toArray(new ProtocolNode[0]))});
    }
}
