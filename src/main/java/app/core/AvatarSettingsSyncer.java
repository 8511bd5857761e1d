/*
 * Stores the chat settings handed to its constructor in a final field.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AvatarSettingsSyncer {
    public final ChatSettings chatSettings;

    public AvatarSettingsSyncer(ChatSettings chatSettings) {
        this.chatSettings = chatSettings;
    }
}
