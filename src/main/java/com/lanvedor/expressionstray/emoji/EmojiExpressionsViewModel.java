package com.lanvedor.expressionstray.emoji;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.EmojiUtils;

/**
 * The emoji tab's data: the emoji it offers, each in the skin tone last chosen for it, and the
 * skin tone choice a long tap opens.
 */
public class EmojiExpressionsViewModel extends AndroidViewModel {
    /** The emoji offered, as code points: faces, then people and hands, then a couple and people holding hands. */
    public static final int[][] EMOJI = {{0x1F600}, {0x1F602}, {0x1F60D}, {0x1F622}, {0x1F44D}, {0x1F44B}, {0x1F64F}, {0x1F4AA},
            {0x1F469, 0x200D, 0x2764, 0xFE0F, 0x200D, 0x1F468}, {0x1F9D1, 0x200D, 0x1F91D, 0x200D, 0x1F9D1}};

    public final SharedPreferences prefs;
    /** The long-tapped emoji's position and the tones it may take, while the choice is open. */
    public final MutableLiveData<SkinToneChoice> skinToneChoice = new MutableLiveData<>();

    public EmojiExpressionsViewModel(Application application) {
        super(application);
        this.prefs = application.getSharedPreferences("emoji", Context.MODE_PRIVATE);
    }

    /** The emoji at the position in the skin tone last chosen for it, or as it is. */
    public int[] emojiAt(int position) {
        String chosen = prefs.getString("skin_tone_" + position, null);
        return chosen == null ? EMOJI[position] : chosen.codePoints().toArray();
    }

    /** Keeps the toned variant as the one the emoji at the position shows from now on. */
    public void chooseSkinTone(int position, int[] variant) {
        prefs.edit().putString("skin_tone_" + position, EmojiUtils.toText(variant)).apply();
        skinToneChoice.setValue(null);
    }

    /** The choice of tones for a long-tapped emoji: its position and its toned variants, lightest first. */
    public static class SkinToneChoice {
        public final int position;
        public final int[][] variants;

        public SkinToneChoice(int position, int[][] variants) {
            this.position = position;
            this.variants = variants;
        }
    }
}
