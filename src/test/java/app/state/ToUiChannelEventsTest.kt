/*
 * Checks mapToUiEvents, which turns a flow of ListChange values into PagedContent page states and
 * maps each item together with its index. The first test follows the states from the start of
 * collection through two paged changes and one inserted change. The second test throws from the
 * upstream flow to see which errors produce a Failed state and which end the flow after Idle
 * alone.
 */
package app.state

import android.app.Application
import app.ext.mapToUiEvents
import app.flow.IndexedList
import app.flow.ListChange
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.UnknownHostException

/** How list changes become page states. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class ToUiChannelEventsTest {
    /**
     * Minimal IndexedList over a fixed list, enough to build Paged changes.
     */
    private class Items(private val items: List<String>) : IndexedList<String> {
        override fun size() = items.size
        override fun get(index: Int) = items[index]
    }

    @Test
    fun idleFirstThenOneStatePerChange() = runBlocking {
        val states = flow<ListChange<String>> {
            emit(ListChange.Paged(Items(emptyList())))
            emit(ListChange.Paged(Items(listOf("a", "b"))))
            @Suppress("UNCHECKED_CAST")
            emit(ListChange.Inserted(2, 3) as ListChange<String>)
        }.mapToUiEvents { index, item -> "$index:$item" }.toList()

        // Idle is emitted before the first change arrives.
        assertSame(PagedContent.PageState.Idle.INSTANCE, states[0])
        // The empty Paged change maps to Loading, not to an empty Loaded list.
        assertSame(PagedContent.PageState.Loading.INSTANCE, states[1])
        val loaded = states[2] as PagedContent.PageState.Loaded<*>
        // Loaded holds the mapped items, so index 0 with item a becomes 0:a.
        assertEquals(listOf("0:a", "1:b"), (0 until loaded.list.size()).map { loaded.list.get(it) })
        val range = states[3] as PagedContent.PageState.Range
        // Inserted(2, 3) keeps its two numbers as the Range's start and end.
        assertEquals(2 to 3, range.start to range.end)
        // Idle plus one state per change, so three changes give four states.
        assertEquals(4, states.size)
    }

    @Test
    fun aNetworkFailureShowsFailedAndAnyOtherErrorEndsQuietly() = runBlocking {
        val offline = flow<ListChange<String>> { throw UnknownHostException("offline") }
            .mapToUiEvents { _, item -> item }.toList()
        // An UnknownHostException gives Idle, then Failed.
        assertEquals(2, offline.size)
        assertSame(PagedContent.PageState.Failed.INSTANCE, offline[1])

        val broken = flow<ListChange<String>> { throw IOException("bad body") }
            .mapToUiEvents { _, item -> item }.toList()
        // Any other IOException ends the flow after Idle, with no Failed state.
        assertTrue(broken.single() === PagedContent.PageState.Idle.INSTANCE)
    }
}
