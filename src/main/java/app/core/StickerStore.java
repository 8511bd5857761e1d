package app.core;

import android.util.Base64;

import com.lanvedor.stickers.stickerpack.StickerPack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's stickers as the messaging server keeps them: the custom stickers it made, which
 * are its favourites, and the sticker packs accounts published.
 */
public class StickerStore {
    public final BusinessAddressStore store;

    public StickerStore(BusinessAddressStore store) {
        this.store = store;
    }

    /** Keeps a sticker the account made, with its PNG picture, under its name; false when the server refused it. */
    public boolean addCustomSticker(String name, byte[] picture) {
        return StatusRepo.isResult(new StatusRepo(store).exchange("set", new ProtocolNode("sticker-add", Base64.encodeToString(picture, Base64.NO_WRAP),
                new NodeAttribute[]{new NodeAttribute("name", name)})));
    }

    /** Keeps a sticker among the account's favourites; its id on the server, or null when refused. */
    public String addFavorite(String name, byte[] picture) {
        ProtocolNode reply = new StatusRepo(store).exchange("set", new ProtocolNode("sticker-add", Base64.encodeToString(picture, Base64.NO_WRAP),
                new NodeAttribute[]{new NodeAttribute("name", name)}));
        ProtocolNode list = reply == null ? null : reply.getChild("stickers");
        return list == null || list.getChildren("sticker").isEmpty() ? null : list.getChildren("sticker").get(0).getAttribute("id");
    }

    /** Drops the favourite sticker of the id; false when the server refused. */
    public boolean removeFavorite(String id) {
        return StatusRepo.isResult(new StatusRepo(store).exchange("set", new ProtocolNode("sticker-remove", null, new NodeAttribute[]{new NodeAttribute("id", id)})));
    }

    /** The names of the account's favourite stickers, newest first; empty when the server did not answer. */
    public List<String> favorites() {
        List<String> names = new ArrayList<>();
        for (ProtocolNode sticker : list("stickers", "stickers", "sticker")) {
            names.add(sticker.getAttribute("name"));
        }
        return names;
    }

    /** The server's id of the account's favourite sticker of the name; null when it has none. */
    public String favoriteId(String name) {
        for (ProtocolNode sticker : list("stickers", "stickers", "sticker")) {
            if (name.equals(sticker.getAttribute("name"))) {
                return sticker.getAttribute("id");
            }
        }
        return null;
    }

    /** The published sticker packs, oldest first; empty when the server did not answer. */
    public List<StickerPack> packs() {
        List<StickerPack> packs = new ArrayList<>();
        for (ProtocolNode pack : list("sticker-packs", "packs", "pack")) {
            packs.add(new StickerPack(pack.getAttribute("id"), pack.getAttribute("name"), pack.getAttribute("owner"),
                    Integer.parseInt(pack.getAttribute("size")), "true".equals(pack.getAttribute("installed"))));
        }
        return packs;
    }

    /** The pictures of the pack's stickers by sticker id, the pack then installed; null when the server refused. */
    public Map<String, byte[]> downloadPack(String packId) {
        ProtocolNode reply = new StatusRepo(store).exchange("get", new ProtocolNode("sticker-pack", null, new NodeAttribute[]{new NodeAttribute("pack", packId)}));
        ProtocolNode pack = reply == null ? null : reply.getChild("pack");
        if (pack == null) {
            return null;
        }
        Map<String, byte[]> pictures = new LinkedHashMap<>();
        for (ProtocolNode sticker : pack.getChildren("sticker")) {
            pictures.put(sticker.getAttribute("id"), Base64.decode(sticker.content, Base64.NO_WRAP));
        }
        return pictures;
    }

    /** The items of the list the server answers the request with; empty when it did not answer. */
    private List<ProtocolNode> list(String request, String tag, String item) {
        ProtocolNode reply = new StatusRepo(store).exchange("get", new ProtocolNode(request, null, new NodeAttribute[0]));
        ProtocolNode list = reply == null ? null : reply.getChild(tag);
        return list == null ? new ArrayList<>() : list.getChildren(item);
    }
}
