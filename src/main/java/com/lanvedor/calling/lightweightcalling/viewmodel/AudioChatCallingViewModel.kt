/*
 * Turns call events from the call repository into live data for an audio chat call screen: a
 * visibility flag, a SubtitleUiState, and the audio level of the current loudest participant. Each
 * in-call update (changed or updated) sets whether the call is in one of six connected states,
 * sends handler messages when that status flips, and then rebuilds the subtitle and title in
 * updateSubtitles. The set of live participants from one update is kept, so the next update can
 * spot who just joined. A newly shown single participant subtitle starts a 3000 ms coroutine that
 * hides it and rebuilds from the repository's current call info. While connected, VoIP state 2
 * hands updateWakeLock to the audio route helper as its callback; any other state detaches it and
 * releases the proximity wake lock.
 */
package com.lanvedor.calling.lightweightcalling.viewmodel

import android.os.PowerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ActivityToolbarUtils
import app.core.AdAccount
import app.core.AppContext
import app.core.AudioRouteHelper
import app.core.CallActions
import app.core.CallFlags
import app.core.CallInfo
import app.core.CallParticipant
import app.core.CallRepository
import app.core.CallSettings
import app.core.Checks
import app.core.ChatKey
import app.core.Connecting
import app.core.ContactNameFormatter2
import app.core.ContactResolver
import app.core.Dispatcher
import app.core.Empty
import app.core.GroupResolver
import app.core.Hidden
import app.core.MeManager
import app.core.OptionalUtils
import app.core.ParticipantSummary
import app.core.PlainText
import app.core.ResourceTextFactory
import app.core.ResultMapper
import app.core.SingleParticipant
import app.core.SubtitleState
import app.core.SubtitleUiState
import app.core.TextSpec
import app.core.VoiceCallListener
import app.core.VoiceService
import app.core.WakeLockCallback
import app.core.WakeLockFactory
import app.core.ArgUtils
import app.core.ViewFinder2
import com.lanvedor.jid.UserJid
import com.lanvedor.voipcalling.CallState
import com.lanvedor.w4y.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers itself as a repository listener in init and removes itself in onCleared, so callbacks
 * can arrive as soon as it is built.
 */
class AudioChatCallingViewModel(
    private val participantChecker: MeManager,
    private val callRepository: CallRepository,
    private val callSettings: CallSettings,
    private val callActions: CallActions,
    private val contactResolver: ContactResolver,
    private val displayNameFormatter: ContactNameFormatter2,
    private val appContext: AppContext,
    private val groupResolver: GroupResolver,
    private val abProperties: Dispatcher,
) : ViewModel(), VoiceCallListener {

    companion object {
        /**
         * How long a newly chosen single participant subtitle stays before the timer hides it and
         * rebuilds the subtitle.
         */
        private const val SUBTITLE_DISPLAY_TIME_MS = 3000L
    }

    /**
     * Set through setVoiceService; while it is non-null, resetCallUi sends message 5 once and then
     * clears it.
     */
    private var voiceService: VoiceService? = null
    /**
     * Loudest live participant from the last updateSubtitles; null in CONNECTED_LONELY or when no
     * participant is live, and onAudioLevelsChanged posts levels only for this jid.
     */
    private var activeJid: UserJid? = null
    private var activeCallId: String? = null
    /**
     * Live set from the previous update; null after the call ends or hits NONE, so the first
     * update after that can never pick a newly joined participant.
     */
    private var previousParticipants: Set<UserJid>? = null
    /**
     * At most one pending hide timer; it is cancelled and replaced when a different
     * SingleParticipant is shown.
     */
    private var subtitleTimerJob: Job? = null
    var isInCallScreen: Boolean = false
    /**
     * Cleared on CallState.NONE; while false, the subtitle falls back to Empty instead of a
     * participant summary.
     */
    var wasConnectingAlone: Boolean = false
    /**
     * True while the call state is in the connected set computed in onCallInfoChanged;
     * onVoipStateChanged ignores events otherwise.
     */
    private var isCallConnectedAlone: Boolean = false
    /**
     * Last requested wake lock state; updateWakeLock only acts when the request differs from this.
     */
    private var isWakeLockRequested: Boolean = false
    var isInBackground: Boolean = false

    private val isSubtitleVisible: AdAccount<Boolean> = ViewFinder2.newLiveData()
    private val uiState: AdAccount<SubtitleUiState> = ViewFinder2.newLiveData()
    /**
     * Despite its name, this holds the audio level of activeJid, or 0 after the active participant
     * changes or disappears.
     */
    private val participantCount: AdAccount<Int> = ViewFinder2.newLiveData()

    /**
     * Changed only through setSubtitleState, so a new SingleParticipant always starts the hide
     * timer.
     */
    private var subtitleState: SubtitleState = Hidden

    private var audioRouteHelper: AudioRouteHelper? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Lets the audio route helper toggle the proximity wake lock directly through updateWakeLock.
     */
    private val wakeLockCallback = WakeLockCallback(this::updateWakeLock)

    init {
        callRepository.addListener(this)
        ActivityToolbarUtils.registerListener(callRepository, this)
    }

    /**
     * Unregisters first so no further events arrive, then drops the voice service, detaches the
     * helper callback and releases the wake lock; the timer job ends with viewModelScope.
     */
    override fun onCleared() {
        callRepository.removeListener(this)
        resetCallUi()
    }

    /**
     * State 2 attaches the wake lock callback; every other state detaches it and releases the
     * lock, but only while the call is connected.
     */
    override fun onVoipStateChanged(state: Int, isIncoming: Boolean, isVideo: Boolean) {
        if (!isCallConnectedAlone) {
            return
        }
        val helper = getAudioRouteHelper()
        when (state) {
            2 -> {
                helper.setCallback(wakeLockCallback)
                return
            }
            else -> {
                helper.setCallback(null)
                updateWakeLock(false)
                return
            }
        }
    }

    /**
     * A call that is no longer in progress clears the connected flag and the previous participant
     * set, posts false, and resets the call UI.
     */
    override fun onCallInfoChanged(callInfo: CallInfo) {
        if (!callInfo.isInCall) {
            isCallConnectedAlone = false
            previousParticipants = null
            isSubtitleVisible.setValue(false)
            resetCallUi()
            return
        } else {
            // Read before it is overwritten so a change in connected status can be detected below.
            val wasConnected = isCallConnectedAlone
            val newState = callInfo.callState
            val isConnected =
                (newState == CallState.CALLING ||
                        newState == CallState.PRE_ACCEPT_RECEIVED ||
                        newState == CallState.ACTIVE ||
                        newState == CallState.ACCEPT_SENT ||
                        newState == CallState.REJOINING) ||
                        newState == CallState.CONNECTED_LONELY

            isCallConnectedAlone = isConnected

            // NONE can still arrive while isInCall is true; it forgets the previous participants
            // and clears wasConnectingAlone.
            if (newState == CallState.NONE) {
                wasConnectingAlone = false
                previousParticipants = null
            }

            activeCallId = if (isConnected) {
                callInfo.callId
            } else {
                null
            }

            // Acts only on a transition: entering the set sends message 4, leaving it resets the
            // UI. For example, CALLING to ACTIVE stays connected, so nothing is sent.
            if (wasConnected != isConnected) {
                if (isConnected) {
                    val handler = callActions.handler
                    Checks.sendMessage(handler, this, 4)
                } else {
                    resetCallUi()
                }
            }

            // Subtitles are rebuilt on every in-call update, not only on transitions.
            updateSubtitles(callInfo)
            return
        }
    }

    override fun onCallInfoUpdated(callInfo: CallInfo) {
        onCallInfoChanged(callInfo)
    }

    /**
     * Example: jids [A, B], levels [10, 40], activeJid B gives index 1 and posts 40; an index
     * outside levels posts 0, and a null activeJid posts nothing.
     */
    override fun onAudioLevelsChanged(jids: Array<UserJid>, levels: IntArray) {
        activeJid?.let { jid ->
            val index = ResultMapper.indexOf(jid, jids)
            val value = if (index in levels.indices) levels[index] else 0
            participantCount.setValue(value)
        }
    }

    /**
     * Clearing voiceService after sending message 5 keeps repeated resets from sending it twice.
     */
    private fun resetCallUi() {
        if (voiceService != null) {
            val handler = callActions.handler
            Checks.sendMessage(handler, this, 5)
            voiceService = null
        }
        audioRouteHelper?.setCallback(null)
        updateWakeLock(false)
    }

    /**
     * Built once on first use and reused for every later callback change.
     */
    private fun getAudioRouteHelper(): AudioRouteHelper {
        var helper = audioRouteHelper
        if (helper == null) {
            helper = AudioRouteHelper(appContext)
            audioRouteHelper = helper
        }
        return helper
    }

    private fun updateSubtitles(callInfo: CallInfo) {
        val liveParticipants = LinkedHashSet<UserJid>()
        val participantsMap = callInfo.participants

        var loudestParticipant: CallParticipant? = null

        // Only participants in state 1 count as live. Loudest needs a strictly higher level, so
        // ties keep the one met first, and a level of 0 never wins: A=0, B=5, C=5 picks B.
        participantsMap.values.forEach { participant ->
            if (participant.state == 1) {
                val loudest = loudestParticipant
                val currentLevel = loudest?.level ?: 0
                if (currentLevel < participant.level) {
                    loudestParticipant = participant
                }
                liveParticipants.add(participant.jid)
            }
        }

        // Kept so the posted audio level can be reset when the active participant changes.
        val previousActive = activeJid
        val callState = callInfo.callState
        activeJid = if (callState == CallState.CONNECTED_LONELY) {
            null
        } else {
            loudestParticipant?.jid
        }

        // The posted flag is the inverse of this: connected, in the foreground, off the call
        // screen and not rejoining with the flag gives false here and posts true.
        val shouldShowSubtitle = !isCallConnectedAlone ||
                isInBackground ||
                isInCallScreen ||
                (callState == CallState.REJOINING && CallFlags.isRejoinEnabled(abProperties))

        isSubtitleVisible.setValue(!shouldShowSubtitle)

        // Cases are checked in order: subtitles not allowed gives Hidden, ACTIVE or
        // CONNECTED_LONELY computes a subtitle, and every other state shows Connecting.
        val nextSubtitleState: SubtitleState = when {
            !callInfo.isSubtitleAllowed -> Hidden

            callState == CallState.ACTIVE || callState == CallState.CONNECTED_LONELY -> {
                val prevParticipants = previousParticipants
                var newActive: ChatKey? = null
                if (prevParticipants != null) {
                    val isConnecting = callState == CallState.CALLING
                    val isRejoining = callState == CallState.REJOINING
                    val isTransitioning = isConnecting || isRejoining

                    if (liveParticipants.isNotEmpty() && !isTransitioning) {
                        val currentState = subtitleState
                        val currentContact = (currentState as? SingleParticipant)?.chatInfo

                        // First newly joined participant that is not already shown and is not the user
                        for (entry in liveParticipants) {
                            val jid = entry as ChatKey
                            // Example: previous {A, B}, live {A, B, C}, and C is neither the shown
                            // contact nor the user, so C becomes the new subtitle.
                            if (currentContact?.chatKey != jid &&
                                jid !in prevParticipants &&
                                !participantChecker.isMe(jid)
                            ) {
                                newActive = jid
                                break
                            }
                        }
                    }
                }

                if (newActive != null) {
                    val contactInfo = contactResolver.resolve(newActive)
                    SingleParticipant(displayNameFormatter, contactInfo)
                } else {
                    // With nobody new, a shown single participant stays until its timer hides it;
                    // otherwise Empty, unless wasConnectingAlone asks for a group or participant
                    // summary.
                    val currentState = subtitleState
                    when {
                        currentState is SingleParticipant ->
                            currentState

                        !wasConnectingAlone ->
                            Empty

                        else -> {
                            val groupJid = callInfo.groupInfo
                            if (groupJid != null) {
                                val contactInfo = contactResolver.resolve(groupJid)
                                ParticipantSummary(
                                    displayNameFormatter,
                                    contactInfo,
                                    liveParticipants.size
                                )
                            } else {
                                // Takes every participant key, live or not, while the count passed
                                // with it covers only the live ones.
                                val participantJids =
                                    OptionalUtils.toList(participantsMap.keys)
                                ParticipantSummary(
                                    contactResolver,
                                    displayNameFormatter,
                                    participantJids,
                                    liveParticipants.size
                                )
                            }
                        }
                    }
                }
            }

            else -> Connecting
        }

        // Goes through setSubtitleState so that a new single participant starts its hide timer.
        setSubtitleState(nextSubtitleState)

        val currentActive = activeJid
        // CONNECTED_LONELY, the user being loudest, and nobody active each map to a fixed resource
        // string; any other loudest participant shows its resolved display name.
        val callResult: TextSpec = if (callState == CallState.CONNECTED_LONELY) {
            ResourceTextFactory.create(emptyArray(), R.string.APKTOOL_DUMMYVAL_0x7f122948)
        } else if (currentActive != null) {
            if (participantChecker.isMe(currentActive)) {
                ResourceTextFactory.create(emptyArray(), R.string.APKTOOL_DUMMYVAL_0x7f122a59)
            } else {
                val contactInfo = contactResolver.resolve(currentActive)
                val displayName = if (!contactInfo.isGroup()) {
                    if (ContactNameFormatter2.hasContactName(contactInfo)) {
                        ArgUtils.getDisplayName(displayNameFormatter, contactInfo)
                    } else {
                        displayNameFormatter.getDisplayName(contactInfo)
                    }
                } else {
                    displayNameFormatter.getDisplayName(contactInfo)
                }
                PlainText(displayName)
            }
        } else {
            ResourceTextFactory.create(emptyArray(), R.string.APKTOOL_DUMMYVAL_0x7f1228a0)
        }

        val groupInfo = callInfo.groupInfo
        val activeJidSnapshot = activeJid

        // null when nobody is active, -1 when there is no group or no match, otherwise the matched
        // entry's index.
        val activeIndex: Int? =
            if (activeJidSnapshot == null) {
                null
            } else {
                val entry =
                    groupInfo?.let { group ->
                        ActivityToolbarUtils.findParticipant(groupResolver, group, activeJidSnapshot)
                    }
                entry?.index ?: -1
            }

        val showActiveParticipant = activeJid != null
        // Read after setSubtitleState, so it reflects the state chosen above.
        val subtitleText = subtitleState.subtitleText
        val showCameraToggle = callInfo.selfParticipant?.hasVideo ?: false

        val isNoiseSuppressionEnabled = if (
            callState == CallState.CONNECTED_LONELY ||
            callState == CallState.CALLING
        ) {
            // Tests bit 0x40 of the integer read under key 5091: 0x41 gives true, 0x01 gives
            // false.
            val currentFlags = abProperties.getInt(5091)
            (currentFlags and 0x40) > 0
        } else {
            false
        }

        uiState.setValue(
            SubtitleUiState(
                title = callResult,
                subtitle = subtitleText,
                activeParticipantIndex = activeIndex,
                hasActiveParticipant = showActiveParticipant,
                hasCameraToggle = showCameraToggle,
                hasNoiseSuppressionToggle = isNoiseSuppressionEnabled
            )
        )

        // Resets the posted level when the speaker changes or disappears, so the previous
        // speaker's level is not shown until onAudioLevelsChanged reports again.
        val newActive = activeJid
        if (newActive == null || newActive != previousActive) {
            participantCount.setValue(0)
        }

        // Stored last so the next update compares against this update's live set.
        previousParticipants = liveParticipants
    }

    /**
     * An equal SingleParticipant keeps the running timer. When the timer fires it sets Hidden,
     * which is not a SingleParticipant, and the rebuild then falls back to Empty or a summary.
     */
    private fun setSubtitleState(newState: SubtitleState) {
        if (newState is SingleParticipant && newState != subtitleState) {
            subtitleTimerJob?.cancel()
            subtitleTimerJob = viewModelScope.launch {
                delay(SUBTITLE_DISPLAY_TIME_MS)
                setSubtitleState(Hidden)
                updateSubtitles(callRepository.getCallInfo())
            }
        }
        subtitleState = newState
    }

    /**
     * If no PowerManager is available the lock stays null and nothing is acquired, yet the request
     * is still recorded. Acquire is skipped while the lock is already held, and release uses flag
     * 1 only when it is held.
     */
    private fun updateWakeLock(requested: Boolean) {
        if (isWakeLockRequested != requested) {
            isWakeLockRequested = requested
            var lock = wakeLock

            if (requested) {
                if (lock == null) {
                    lock = appContext.getPowerManager()?.let {
                        WakeLockFactory.create(
                            it,
                            "AudioChatCallingViewModel",
                            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK
                        )
                    }
                    wakeLock = lock
                }

                if (lock != null && lock.isHeld) return
                wakeLock?.acquire()
            } else {
                if (lock != null && lock.isHeld) {
                    wakeLock?.release(1)
                }
            }
        }
    }

    /**
     * Kept only so resetCallUi can send message 5 and then drop it.
     */
    override fun setVoiceService(service: VoiceService) {
        voiceService = service
    }
}
