/*
 * Wraps an IndexedList with an index-aware transform, and a flow in SharedLatestFlow.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
fun <S, R> IndexedList<S>.mapIndexed(transform: (Int, S) -> R): IndexedList<R> =
    IndexedMappedList(this, transform) as IndexedList<R>

fun <T> Flow<T>.shareLatest(): Flow<T> = SharedLatestFlow(this)
