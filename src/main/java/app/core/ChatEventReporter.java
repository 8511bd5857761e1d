/*
 * Holds an event dispatcher, menu settings, a chat filter and a jid equality helper in public
 * final fields set once by the constructor, with no logic or argument checks of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ChatEventReporter {
    public final EventDispatcher eventDispatcher;
    public final MenuSettings menuSettings;
    public final ChatFilter chatFilter;
    public final JidEqualityHelper jidEqualityHelper;

    public ChatEventReporter(EventDispatcher eventDispatcher, MenuSettings menuSettings, ChatFilter chatFilter, JidEqualityHelper jidEqualityHelper) {
        this.eventDispatcher = eventDispatcher;
        this.menuSettings = menuSettings;
        this.chatFilter = chatFilter;
        this.jidEqualityHelper = jidEqualityHelper;
    }
}
