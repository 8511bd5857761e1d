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

    /** How long a held control waits before it runs again, in milliseconds. */
    public static final long HOLD_DELAY = 400L;
    /** What the held control runs. */
    public ActionRunner action;
    public ImageAnimator popup;
}
