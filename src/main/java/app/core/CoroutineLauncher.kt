package app.core

import kotlinx.coroutines.flow.Flow

/** Coroutine helpers the app's Kotlin code calls. */
object CoroutineLauncher {
    /** Runs the block for each value of the flow, in order, until the flow ends. */
    @JvmStatic
    suspend fun <T> collectOn(flow: Flow<T>, block: suspend (T) -> kotlin.Unit) {
        flow.collect { block(it) }
    }
}
