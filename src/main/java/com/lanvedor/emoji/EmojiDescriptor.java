package com.lanvedor.emoji;

import app.core.EmojiKey;

/** Numeric ids of emoji. */
public final class EmojiDescriptor {
    private EmojiDescriptor() {
    }

    /**
     * Packs the emoji's code points, 21 bits each, into one long; sequences of more than three
     * code points wrap around. Without modifiers, skin tones (U+1F3FB to U+1F3FF) and the emoji
     * variation selector (U+FE0F) are left out, so every skin tone of an emoji has the same id.
     */
    public static long getId(EmojiKey key, boolean withModifiers) {
        long id = 0;
        for (int codePoint : key.codePoints) {
            boolean modifier = (codePoint >= 0x1F3FB && codePoint <= 0x1F3FF) || codePoint == 0xFE0F;
            if (modifier && !withModifiers) {
                continue;
            }
            id = (id << 21) | codePoint;
        }
        return id;
    }
}
