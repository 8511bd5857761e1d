package app.core

import com.lanvedor.w4y.R

/**
 * What the audio chat's subtitle says: nothing, that the call is connecting, who just joined, or
 * how many are in the call.
 */
sealed class SubtitleState {
    open val subtitleText: TextSpec? = null
}

object Hidden : SubtitleState()

object Empty : SubtitleState()

object Connecting : SubtitleState() {
    override val subtitleText: TextSpec = ResourceTextFactory.create(emptyArray(), R.string.call_subtitle_connecting)
}

/** One participant who just joined the call. */
class SingleParticipant(formatter: ContactNameFormatter2, val chatInfo: ChatInfo2) : SubtitleState() {
    override val subtitleText: TextSpec =
        ResourceTextFactory.create(arrayOf(formatter.getDisplayName(chatInfo)), R.string.call_subtitle_joined)
}

/** The call's group, or its participants, and how many are connected. */
class ParticipantSummary private constructor(name: String, count: Int) : SubtitleState() {
    override val subtitleText: TextSpec = ResourceTextFactory.create(arrayOf(name, count), R.string.call_subtitle_in_call)

    constructor(formatter: ContactNameFormatter2, group: ChatInfo2, count: Int) : this(formatter.getDisplayName(group), count)

    constructor(resolver: ContactResolver, formatter: ContactNameFormatter2, jids: List<Any?>, count: Int) :
        this(jids.joinToString(", ") { formatter.getDisplayName(resolver.resolve(it as ChatKey)) }, count)
}

/** The audio chat bar's content. */
data class SubtitleUiState(
    val title: TextSpec,
    val subtitle: TextSpec?,
    val activeParticipantIndex: Int?,
    val hasActiveParticipant: Boolean,
    val hasCameraToggle: Boolean,
    val hasNoiseSuppressionToggle: Boolean,
)
