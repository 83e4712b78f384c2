package app

import kotlinx.coroutines.flow.Flow

/**
 * Runs start-up work: a suspend block once, or a flow built by the given function.
 */
interface StartUpComponent {
    suspend fun <T : Any> executeSuspend(block: suspend () -> T): T

    fun <T : Any> createFlow(flow: () -> Flow<T>): Flow<T>
}
