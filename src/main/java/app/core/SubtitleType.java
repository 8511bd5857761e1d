package app.core;

import com.lanvedor.w4y.R;

/**
 * The subtitle under a bot chat's title: first the hint to tap for the bot's info, then that the
 * chat is with an AI.
 */
public enum SubtitleType {
    TAP_FOR_INFO(R.string.bonsai_subtitle_tap_for_info),
    AI(R.string.bonsai_subtitle_ai);

    public final int textId;

    SubtitleType(int textId) {
        this.textId = textId;
    }
}
