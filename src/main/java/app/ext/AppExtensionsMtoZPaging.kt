@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.flow.ListChange
import app.flow.SharedList
import app.state.PagedContent.PageState
import app.state.ToUiChannelEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Idle first, then one page state for every list change; block builds each item from its index.
 */
@Suppress("UNCHECKED_CAST")
fun <E, R> Flow<ListChange<E>>.mapToUiEvents(block: (Int, E) -> R): Flow<PageState<R>> = flow {
    ToUiChannelEvents(this@mapToUiEvents, block as (Int, Any?) -> Any?).collect(this as FlowCollector<PageState<*>>)
}

fun <E> SharedList<E>.wrapAsFlow(): Flow<ListChange<E>> = events()
