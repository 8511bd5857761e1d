/*
 * Bundles fourteen collaborators, from connection and network monitors to a retry policy, a stats
 * recorder and a background executor, in final fields assigned once by the constructor. It defines
 * no methods, so holding these references is all its code does.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class MessageRetryScheduler {
    public final MediaPlayerState mediaPlayerState;
    public final ConnectionManager connectionManager;
    public final NetworkStateMonitor networkStateMonitor;
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final ProfileConfig profileConfig;
    public final CurrencyFormatter currencyFormatter;
    public final MenuSettings menuSettings;
    public final BackgroundExecutor backgroundExecutor;
    public final ServerTimeProvider serverTimeProvider;
    public final JidEqualityHelper jidEqualityHelper;
    public final RetryPolicy retryPolicy;
    public final MessageStatsRecorder messageStatsRecorder;
    public final ChatSettings chatSettings;

    /**
     * Each argument is stored as given, with no null check, so a null collaborator stays null in
     * its field; since all fourteen parameter types differ, a caller cannot swap two arguments
     * without a compile error.
     */
    public MessageRetryScheduler(MediaPlayerState mediaPlayerState, ConnectionManager connectionManager, NetworkStateMonitor networkStateMonitor, BaseViewModel baseViewModel, AppStorage appStorage, ProfileConfig profileConfig, CurrencyFormatter currencyFormatter, MenuSettings menuSettings, BackgroundExecutor backgroundExecutor, ServerTimeProvider serverTimeProvider, JidEqualityHelper jidEqualityHelper, RetryPolicy retryPolicy, MessageStatsRecorder messageStatsRecorder, ChatSettings chatSettings) {
        this.mediaPlayerState = mediaPlayerState;
        this.connectionManager = connectionManager;
        this.networkStateMonitor = networkStateMonitor;
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.profileConfig = profileConfig;
        this.currencyFormatter = currencyFormatter;
        this.menuSettings = menuSettings;
        this.backgroundExecutor = backgroundExecutor;
        this.serverTimeProvider = serverTimeProvider;
        this.jidEqualityHelper = jidEqualityHelper;
        this.retryPolicy = retryPolicy;
        this.messageStatsRecorder = messageStatsRecorder;
        this.chatSettings = chatSettings;
    }
}
