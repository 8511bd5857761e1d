package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's stickers as the messaging server keeps them: the custom stickers it made, which
 * are its favourites.
 */
public class StickerStore {
    public final BusinessAddressStore store;

    public StickerStore(BusinessAddressStore store) {
        this.store = store;
    }

    /** Keeps a sticker the account made under its name; false when the server refused it. */
    public boolean addCustomSticker(String name) {
        return StatusRepo.isResult(new StatusRepo(store).exchange("set", new ProtocolNode("sticker-add", null, new NodeAttribute[]{new NodeAttribute("name", name)})));
    }

    /** The names of the account's favourite stickers, newest first; empty when the server did not answer. */
    public List<String> favorites() {
        List<String> names = new ArrayList<>();
        ProtocolNode reply = new StatusRepo(store).exchange("get", new ProtocolNode("stickers", null, new NodeAttribute[0]));
        ProtocolNode list = reply == null ? null : reply.getChild("stickers");
        if (list != null) {
            for (ProtocolNode sticker : list.getChildren("sticker")) {
                names.add(sticker.getAttribute("name"));
            }
        }
        return names;
    }
}
