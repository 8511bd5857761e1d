package com.lanvedor.stickers.stickerpack;

/** A sticker pack that an account published, as the store lists it. */
public class StickerPack {
    public final String id;
    public final String name;
    public final String owner;
    public final int size;
    public boolean installed;

    public StickerPack(String id, String name, String owner, int size, boolean installed) {
        this.id = id;
        this.name = name;
        this.owner = owner;
        this.size = size;
        this.installed = installed;
    }
}
