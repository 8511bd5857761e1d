package app.core;

import com.lanvedor.w4y.R;

/**
 * The system messages of an AI bot's chat that the bot's sheet explains, each with the sheet's
 * title and text. The sheet is opened with the type's ordinal.
 */
public enum SystemMessageType {
    AI_GENERATED(R.string.bonsai_system_message_ai_generated_title, R.string.bonsai_system_message_ai_generated_description);

    public final int titleId;
    public final int descriptionId;

    SystemMessageType(int titleId, int descriptionId) {
        this.titleId = titleId;
        this.descriptionId = descriptionId;
    }
}
