/*
 * Bundles twenty dependencies, each handed to the constructor once and kept in a public final
 * field of the same name. The class has no behaviour of its own: no method reads, combines or
 * changes the references, so it acts only as a holder that code given an instance reads fields
 * from. Nothing is validated on the way in.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ConversationComposerController {
    /**
     * All twenty fields are public and final: the constructor sets each exactly once, and
     * afterwards they can be read but never reassigned, so swapping a dependency means building a
     * new instance.
     */
    public final MediaPlayerState mediaPlayerState;
    public final ProfileRepository profileRepository;
    public final GroupParticipantStore groupParticipantStore;
    public final ChatStore chatStore;
    public final MediaCallback mediaCallback;
    public final BaseViewModel baseViewModel;
    public final AppStorage appStorage;
    public final ConversationThemeStore conversationThemeStore;
    public final ChatMessageLoader chatMessageLoader;
    public final UserNoticeManager userNoticeManager;
    public final MenuSettings menuSettings;
    public final BackgroundExecutor backgroundExecutor;
    public final ScheduledMessageStore scheduledMessageStore;
    public final ChatDraftSaver chatDraftSaver;
    public final ComposerSettings composerSettings;
    public final MentionResolver mentionResolver;
    public final LinkifyHelper linkifyHelper;
    public final VoiceNoteRecorder voiceNoteRecorder;
    public final ChatSettings chatSettings;
    public final LazyValue lazyValue;

    /**
     * Every parameter has a different type, so passing arguments in the wrong order fails to
     * compile instead of silently storing one service in another's field; adding a dependency
     * changes this signature for every caller.
     */
    public ConversationComposerController(MediaPlayerState mediaPlayerState, ProfileRepository profileRepository, GroupParticipantStore groupParticipantStore, ChatStore chatStore, MediaCallback mediaCallback, BaseViewModel baseViewModel, AppStorage appStorage, ConversationThemeStore conversationThemeStore, ChatMessageLoader chatMessageLoader, UserNoticeManager userNoticeManager, MenuSettings menuSettings, BackgroundExecutor backgroundExecutor, ScheduledMessageStore scheduledMessageStore, ChatDraftSaver chatDraftSaver, ComposerSettings composerSettings, MentionResolver mentionResolver, LinkifyHelper linkifyHelper, VoiceNoteRecorder voiceNoteRecorder, ChatSettings chatSettings, LazyValue lazyValue) {
        // Each assignment stores the reference as given, with no null check, so a null argument is
        // kept and only fails later where that field is dereferenced.
        this.mediaPlayerState = mediaPlayerState;
        this.profileRepository = profileRepository;
        this.groupParticipantStore = groupParticipantStore;
        this.chatStore = chatStore;
        this.mediaCallback = mediaCallback;
        this.baseViewModel = baseViewModel;
        this.appStorage = appStorage;
        this.conversationThemeStore = conversationThemeStore;
        this.chatMessageLoader = chatMessageLoader;
        this.userNoticeManager = userNoticeManager;
        this.menuSettings = menuSettings;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledMessageStore = scheduledMessageStore;
        this.chatDraftSaver = chatDraftSaver;
        this.composerSettings = composerSettings;
        this.mentionResolver = mentionResolver;
        this.linkifyHelper = linkifyHelper;
        this.voiceNoteRecorder = voiceNoteRecorder;
        this.chatSettings = chatSettings;
        this.lazyValue = lazyValue;
    }
}
