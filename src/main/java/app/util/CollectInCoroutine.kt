/*
 * Collects the flow through an explicit FlowCollector object that hands each emitted value, in
 * order, to the suspending action.
 */
package app.util

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal suspend fun <T> Flow<T>.collectInCoroutine(action: suspend (T) -> Unit) {
    collect(
        object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                action(value)
            }
        }
    )
}
