package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Coroutine helpers the app's Kotlin code calls. */
object CoroutineLauncher {
    /** Starts the suspend block as a new coroutine in the scope and returns its job. */
    @JvmStatic
    fun launch(runner: CoroutineRunner, block: Any, scope: kotlinx.coroutines.CoroutineScope, start: kotlinx.coroutines.CoroutineStart): kotlinx.coroutines.Job =
        scope.launch(kotlin.coroutines.EmptyCoroutineContext, start, block as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)

    /** Runs the block for each value of the flow, in order, until the flow ends. */
    @JvmStatic
    suspend fun <T> collectOn(flow: Flow<T>, block: suspend (T) -> kotlin.Unit) {
        flow.collect { block(it) }
    }

    /** Starts the suspend block (a two-argument suspend lambda) in the scope, on the context; its job. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(context: CoroutineContext, block: Any, scope: CoroutineScope, start: CoroutineStart): PasskeyStatus =
        PasskeyStatus(scope.launch(context, start, block as suspend CoroutineScope.() -> kotlin.Unit))

    /** Hands each value of the flow to the suspending block, in the view model's scope. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(viewModel: ViewModel, flow: DataFlow, block: Any): kotlinx.coroutines.Job =
        flow.onEach(block as suspend (Any?) -> kotlin.Unit).launchIn(viewModel.viewModelScope)

    /** Collects the flow into the collector in the caller's coroutine (its continuation); COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    fun collect(continuation: kotlin.coroutines.Continuation<*>, source: FlowSource, collector: FlowCollector): Any? =
        source.invoke(continuation, collector)
}
