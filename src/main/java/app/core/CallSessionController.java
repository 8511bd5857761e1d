/*
 * Gathers fourteen collaborators a call session draws on: media and chat loading, the call link,
 * log and state stores, participant tracking, the call handler, the group admin cache, audio
 * routing, VoIP notices and chat settings. The constructor copies each argument into a final field
 * in parameter order, with no checks, so a null argument stays null.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class CallSessionController {
    public final MediaPlayerState mediaPlayerState;
    public final BaseViewModel baseViewModel;
    public final ChatMessageLoader chatMessageLoader;
    public final MediaAdapter mediaAdapter;
    public final CallLinkStore callLinkStore;
    /**
     * The call log store keeps the call history in the preferences named "call_log", latest call
     * first.
     */
    public final CallLogStore callLogStore;
    public final ActionNotifier actionNotifier;
    public final CallParticipantTracker callParticipantTracker;
    /**
     * The call handler also has fields of the call state store and group admin cache types held
     * here.
     */
    public final CallHandler callHandler;
    public final CallStateStore callStateStore;
    public final GroupAdminCache groupAdminCache;
    public final AudioRouteManager audioRouteManager;
    public final VoipNotifier voipNotifier;
    public final ChatSettings chatSettings;

    public CallSessionController(MediaPlayerState mediaPlayerState, BaseViewModel baseViewModel, ChatMessageLoader chatMessageLoader, MediaAdapter mediaAdapter, CallLinkStore callLinkStore, CallLogStore callLogStore, ActionNotifier actionNotifier, CallParticipantTracker callParticipantTracker, CallHandler callHandler, CallStateStore callStateStore, GroupAdminCache groupAdminCache, AudioRouteManager audioRouteManager, VoipNotifier voipNotifier, ChatSettings chatSettings) {
        this.mediaPlayerState = mediaPlayerState;
        this.baseViewModel = baseViewModel;
        this.chatMessageLoader = chatMessageLoader;
        this.mediaAdapter = mediaAdapter;
        this.callLinkStore = callLinkStore;
        this.callLogStore = callLogStore;
        this.actionNotifier = actionNotifier;
        this.callParticipantTracker = callParticipantTracker;
        this.callHandler = callHandler;
        this.callStateStore = callStateStore;
        this.groupAdminCache = groupAdminCache;
        this.audioRouteManager = audioRouteManager;
        this.voipNotifier = voipNotifier;
        this.chatSettings = chatSettings;
    }
}
