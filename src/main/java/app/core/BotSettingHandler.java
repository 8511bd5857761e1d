package app.core;

/**
 * Applies synced changes of the bot setting to the app's state.
 */
public class BotSettingHandler extends SyncHandler {
    public final AppStorage appStorage;
    public final MenuSettings menuSettings;

    public BotSettingHandler(AppStorage appStorage, MenuSettings menuSettings) {
        this.appStorage = appStorage;
        this.menuSettings = menuSettings;
    }
}
