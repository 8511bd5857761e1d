package app.core

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformWhile

// The stages of an ad's media upload (AdsPublishStep 13): the uploads merged, each result noted,
// the failures caught, and the end of the uploads as the live result of the step.

/** Runs the app's suspend function (a Function2 taking the value and the continuation). */
@Suppress("UNCHECKED_CAST")
private suspend fun runStep(action: Any, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
        (action as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(value, continuation)
    }

/** The flows merged into one, their values as they come, buffered with the policy (-2: the default size). */
class MergedFlow(
    private val flows: List<*>,
    private val context: CoroutineContext,
    private val overflow: BufferOverflow,
    private val capacity: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        @Suppress("UNCHECKED_CAST")
        (flows as List<Flow<Any?>>).merge().buffer(capacity, overflow).flowOn(context).collect(collector)
}

/** A stage that runs the action on each value before passing it on (kind 3). */
class FlowStep(
    private val upstream: Flow<Any?>,
    private val kind: Int,
    private val action: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.onEach { runStep(action, it) }.collect(collector)
}

/**
 * The upload stages over the media keys' results: 1, each upload's (key, result) pair as its
 * result; 2, the results until every media has one; 5, the end of the uploads as the step's
 * result, the uploaded media kept in the session ([first] the session, the upstream's last value).
 */
class UploadFlowStep(
    private val first: Any?,
    private val second: Any?,
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> upstream.collect { collector.emit((it as kotlin.Pair<*, *>).second) }
            2 -> {
                val results = first as Map<*, *>
                upstream.transformWhile {
                    emit(it)
                    results.values.any { result -> result == null }
                }.collect(collector)
            }
            else -> upstream.collect { last ->
                val result = last as UploadResult
                val state = result.state
                if (state is ErrorWrap) {
                    collector.emit(AdsEvent.of(state.error, 9, 3))
                } else {
                    (first as AdSession).stores.media.put(state)
                    collector.emit(ProfileEvent.of(state))
                }
            }
        }
    }
}

/** A stage that hands a failure of the upstream to the handler, which may emit in its place. */
class CatchingFlow(
    private val context: CoroutineContext?,
    private val handler: Any,
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.catch { failure ->
            val flowCollector = this
            @Suppress("UNCHECKED_CAST")
            suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
                (handler as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(flowCollector, failure, continuation)
            }
        }.collect(collector)
}

/** The upstream as it is, as one stage. */
class FlowWrapper(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(collector)
}

/** A stage that passes on only the upstream's last value (kind 7), once it ends. */
class FlowMapStep(private val upstream: Flow<Any?>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        var last: Any? = null
        var any = false
        upstream.collect {
            last = it
            any = true
        }
        if (any) {
            collector.emit(last)
        }
    }
}

/** Moves flows onto a context. */
object FlowContexts {
    @JvmStatic
    fun runOn(context: CoroutineContext, flow: Flow<Any?>): Flow<Any?> = flow.flowOn(context)
}

/** The values of a flow as live data, collected in the context. */
object FlowLiveData {
    @JvmStatic
    fun from(context: CoroutineContext, flow: Flow<Any?>): LiveData<Any?> = flow.asLiveData(context)
}
