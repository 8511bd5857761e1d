package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Skin tones of emoji, as Unicode defines them: an emoji modifier base (a person or a hand) takes
 * one of the five skin tone modifiers right after it. An emoji with one base takes one tone; one
 * with several bases joined into one picture (a couple, people holding hands) takes a tone for
 * each.
 */
public final class EmojiUtils {
    /** The five skin tone modifiers, lightest first. */
    public static final int[] SKIN_TONES = {0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF};

    /** The zero width joiner, which joins emoji into one picture. */
    public static final int ZWJ = 0x200D;

    /** The Emoji_Modifier_Base code points, as ranges of first and last. */
    private static final int[] MODIFIER_BASES = {
            0x261D, 0x261D, 0x26F9, 0x26F9, 0x270A, 0x270D, 0x1F385, 0x1F385, 0x1F3C2, 0x1F3C4, 0x1F3C7, 0x1F3C7,
            0x1F3CA, 0x1F3CC, 0x1F442, 0x1F443, 0x1F446, 0x1F450, 0x1F466, 0x1F478, 0x1F47C, 0x1F47C, 0x1F481, 0x1F483,
            0x1F485, 0x1F487, 0x1F48F, 0x1F48F, 0x1F491, 0x1F491, 0x1F4AA, 0x1F4AA, 0x1F574, 0x1F575, 0x1F57A, 0x1F57A,
            0x1F590, 0x1F590, 0x1F595, 0x1F596, 0x1F645, 0x1F647, 0x1F64B, 0x1F64F, 0x1F6A3, 0x1F6A3, 0x1F6B4, 0x1F6B6,
            0x1F6C0, 0x1F6C0, 0x1F6CC, 0x1F6CC, 0x1F90C, 0x1F90C, 0x1F90F, 0x1F90F, 0x1F918, 0x1F91F, 0x1F926, 0x1F926,
            0x1F930, 0x1F939, 0x1F93C, 0x1F93E, 0x1F977, 0x1F977, 0x1F9B5, 0x1F9B6, 0x1F9B8, 0x1F9B9, 0x1F9BB, 0x1F9BB,
            0x1F9CD, 0x1F9CF, 0x1F9D1, 0x1F9DD, 0x1FAC3, 0x1FAC5, 0x1FAF0, 0x1FAF8};

    private EmojiUtils() {
    }

    /** Whether the code point takes a skin tone. */
    public static boolean isModifierBase(int codePoint) {
        for (int i = 0; i < MODIFIER_BASES.length; i += 2) {
            if (codePoint >= MODIFIER_BASES[i] && codePoint <= MODIFIER_BASES[i + 1]) {
                return true;
            }
        }
        return false;
    }

    /** Whether the code point at the index is a person that takes a tone, not a connector between two ZWJs (the handshake). */
    private static boolean takesTone(int[] emoji, int index) {
        boolean connector = index > 0 && index < emoji.length - 1 && emoji[index - 1] == ZWJ && emoji[index + 1] == ZWJ;
        return isModifierBase(emoji[index]) && !connector;
    }

    private static int baseCount(int[] emoji) {
        int bases = 0;
        for (int i = 0; i < emoji.length; i++) {
            if (takesTone(emoji, i)) {
                bases++;
            }
        }
        return bases;
    }

    /** Whether the emoji takes one skin tone: it has exactly one modifier base. */
    public static boolean isSingleSkinTone(int[] emoji) {
        return baseCount(emoji) == 1;
    }

    /** Whether the emoji takes a skin tone for each of its people: it joins several modifier bases. */
    public static boolean isMultiSkinTone(int[] emoji) {
        return baseCount(emoji) > 1;
    }

    /**
     * The emoji with a tone after each person, any tone it had dropped: the first person takes the
     * first tone, the next the next, and the last tone goes on to the rest.
     */
    public static int[] withSkinTones(int[] emoji, int... tones) {
        List<Integer> toned = new ArrayList<>();
        int person = 0;
        for (int i = 0; i < emoji.length; i++) {
            if (emoji[i] >= SKIN_TONES[0] && emoji[i] <= SKIN_TONES[4]) {
                continue;
            }
            toned.add(emoji[i]);
            if (takesTone(emoji, i)) {
                toned.add(tones[Math.min(person++, tones.length - 1)]);
            }
        }
        int[] result = new int[toned.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = toned.get(i);
        }
        return result;
    }

    /** The emoji's text. */
    public static String toText(int[] emoji) {
        return new String(emoji, 0, emoji.length);
    }
}
