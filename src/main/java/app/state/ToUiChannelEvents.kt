/*
 * Converts list changes into page states for the UI. Idle is emitted before upstream is collected,
 * so collectors always see it first. A Paged change yields Loading or Loaded, and each other
 * change kind maps to one incremental state. Upstream failures go to the error handler, and the
 * flow then ends.
 */
package app.state

import app.config2.isNetworkException
import app.ext.reportException
import app.flow.IndexedMappedList
import app.flow.ListChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ToUiChannelEvents(
    private val upstream: Flow<ListChange<*>>,
    private val block: (Int, Any?) -> Any?
) {

    suspend fun collect(collector: FlowCollector<PagedContent.PageState<*>>) {
        collector.emit(PagedContent.PageState.Idle.INSTANCE)

        val handler = UiChannelEventsErrorHandler(collector)
        // catch sees only exceptions from upstream, so exceptions thrown by the collector inside
        // the collect block propagate.
        upstream
            .catch { handler.handle(it) }
            .collect { event ->
                when (event) {
                    is ListChange.Paged<*> -> {
                        // An empty page means nothing has arrived yet, so Loading is shown rather
                        // than an empty Loaded list.
                        if (event.list.size() == 0) {
                            collector.emit(PagedContent.PageState.Loading.INSTANCE)
                        } else {
                            // The list is wrapped with block in an IndexedMappedList instead of
                            // being mapped element by element here.
                            collector.emit(PagedContent.PageState.Loaded(IndexedMappedList(event.list, block)))
                        }
                    }
                    is ListChange.Inserted -> collector.emit(PagedContent.PageState.Range(event.start, event.count))
                    is ListChange.Removed -> collector.emit(PagedContent.PageState.Progress(event.index, event.size))
                    is ListChange.Changed -> collector.emit(PagedContent.PageState.Index(event.index))
                }
            }
    }

    class UiChannelEventsErrorHandler(private val collector: FlowCollector<PagedContent.PageState<*>>) {
        suspend fun handle(cause: Throwable) {
            // Network failures become a visible Failed state, while other errors are only
            // reported, so the last emitted state stays in place.
            if (cause.isNetworkException()) {
                collector.emit(PagedContent.PageState.Failed.INSTANCE)
            } else {
                cause.reportException()
            }
        }
    }

}
