/*
 * Holds meProvider, appStorage, currencyFormatter, groupAdminCache and messageSink in public final
 * fields assigned once by the constructor; it adds no logic and stores null arguments as given.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ChatSender {
    public final MeProvider meProvider;
    public final AppStorage appStorage;
    public final CurrencyFormatter currencyFormatter;
    public final GroupAdminCache groupAdminCache;
    public final MessageSink messageSink;

    public ChatSender(MeProvider meProvider, AppStorage appStorage, CurrencyFormatter currencyFormatter, GroupAdminCache groupAdminCache, MessageSink messageSink) {
        this.meProvider = meProvider;
        this.appStorage = appStorage;
        this.currencyFormatter = currencyFormatter;
        this.groupAdminCache = groupAdminCache;
        this.messageSink = messageSink;
    }
}
