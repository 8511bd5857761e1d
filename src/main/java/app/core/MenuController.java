package app.core;

/**
 * Used by SwitchingProvider.
 */
public class MenuController {
    public final MeProvider meProvider;
    public final ChatRepository chatRepository;
    public final MenuSettings menuSettings;
    public final MessageFormatter messageFormatter;

    public MenuController(MeProvider meProvider, ChatRepository chatRepository, MenuSettings menuSettings, MessageFormatter messageFormatter) {
        this.meProvider = meProvider;
        this.chatRepository = chatRepository;
        this.menuSettings = menuSettings;
        this.messageFormatter = messageFormatter;
    }
}
