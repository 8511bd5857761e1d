package app.core

import kotlinx.coroutines.flow.Flow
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
}
