/*
 * Keeps one list that is fed by a paged source and by queued changes, and lets many collectors
 * follow it. A coroutine in the given scope applies each change to items, records it in transforms
 * under its running index, and broadcasts a snapshot action tagged with that index. The source is
 * read again only after something is sent on updates. Each eventsMapped collector starts from a
 * copy of items, then replays the recorded transforms by index on its own list. A failure in the
 * change stream is broadcast on errors and rethrown inside the collectors.
 */
package app.flow

import app.config2.mapSource
import app.ext.concatFlows
import app.flow.ListChange.Paged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class SharedList<E>(
        scope: CoroutineScope,
        source: Flow<Payload<E>>
) : IndexedList<E> {

  /**
   * Pairs an action with a position in transforms, so a subscriber can tell which recorded changes
   * it still has to replay.
   */
  class IndexedAction<E>(
          val action: (MutableList<E>) -> ListChange<E>,
          val index: Int
  )

  private val items = mutableListOf<E>()
  /**
   * Conflated, so a slow or late subscriber gets only the newest snapshot; it fills the skipped
   * indexes from transforms.
   */
  private val snapshots = ConflatedBroadcastChannel<IndexedAction<E>>()
  private val pendingEvents =
          Channel<(MutableList<E>) -> ListChange<E>>(Channel.UNLIMITED)
  private val transforms = mutableListOf<(MutableList<E>) -> ListChange<E>>()
  private val errors = BroadcastChannel<Throwable>(1)
  /**
   * Conflated, so several sends before the source loop receives resume it only once.
   */
  @JvmField internal val updates = Channel<Unit>(Channel.CONFLATED)

  init {
    val upstream = flow {
      source.collect {
        emit(AppendFunction(this@SharedList, it) as (MutableList<E>) -> ListChange<E>)
        // wait for a signal before taking the next item from the source
        updates.receive()
      }
    }.flowOn(Dispatchers.IO)
    scope.launch {
      concatFlows(pendingEvents.consumeAsFlow(), upstream)
              .catch { errors.offer(it) }
              .collectIndexed { current, transform ->
                transform(items)
                // transforms[current] is this change, which matches the index sent with the
                // snapshot below.
                transforms.add(transform)
                snapshots.send(IndexedAction(
                        {
                          // Copies items into the caller's list, so each subscriber mutates only
                          // its own copy.
                          it.addAll(items.toList())
                          Paged(PrefetchList(this@SharedList, it) as IndexedList<E>)
                        }, current))
              }
    }
  }

  override fun size() = items.size

  override fun get(index: Int) = items[index]

  fun events() = eventsMapped<E> { it }

  /**
   * Queues a change to items (a rename or a removal); queued changes go ahead of the next page
   * from the source, and every subscriber sees them in order.
   */
  @Suppress("UNCHECKED_CAST")
  fun dispatch(change: (MutableList<E>) -> ListChange<*>) =
          pendingEvents.offer(change as (MutableList<E>) -> ListChange<E>)

  fun <R> eventsMapped(transform: (E) -> R): Flow<ListChange<R>> = flow {
    val list = ArrayList<E>()
    val errorSubscription = errors.openSubscription()
    val snapshotSubscription = snapshots.openSubscription()
    var lastIndex = 0
    var initialized = false
    while (!snapshotSubscription.isClosedForReceive) {
      val indexedAction = select<IndexedAction<E>> {
        // An error from the change stream ends this flow by throwing it to the collector.
        errorSubscription.onReceive { throw it }
        snapshotSubscription.onReceive { it }
      }
      if (!initialized) {
        emit(applyTransform(indexedAction.action.invoke(list), transform))
        initialized = true
      } else {
        // replay every transform the local copy has not seen yet
        for (action in (lastIndex..indexedAction.index).map { transforms[it] }) {
          emit(applyTransform(action.invoke(list), transform))
        }
      }
      lastIndex = indexedAction.index + 1
    }
  }

  private fun <R> applyTransform(change: ListChange<E>, transform: (E) -> R): ListChange<R> {
    return (change as? Paged)?.let {
      Paged(mapSource(it.list, DelegatingFunction(transform)) as IndexedList<R>)
    } ?: change as ListChange<R>
  }
}
