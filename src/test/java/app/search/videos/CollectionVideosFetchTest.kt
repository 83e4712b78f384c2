/*
 * Checks how CollectionVideosFetch walks pages. A stub loader records each page number it is asked
 * for and answers from a fixed map. A collector records the paged and placeholders flags of each
 * emitted Payload. Both tests run the fetch to completion under runBlocking, then compare the
 * sequence of pages asked for and the flag pairs.
 */
package app.search.videos

import android.app.Application
import app.flow.Payload
import app.net.response.ApiResult
import com.renbetix.server.sync.model.media.CollectionVideo
import com.renbetix.server.sync.model.media.CollectionVideosBody
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The paging rules of CollectionVideosFetch: first/last flags, the page counter, a failed page. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class CollectionVideosFetchTest {
    /**
     * Only hasNext matters to the paging rules, so the video list is left empty.
     */
    private fun body(hasNext: Boolean) = CollectionVideosBody(emptyList(), hasNext)

    /**
     * Returns the pages asked for, in order, and one (paged, placeholders) pair per emitted
     * payload. getValue throws when a page is missing from the map, so a request beyond the
     * expected pages fails the test.
     */
    private fun collect(answers: Map<Int, ApiResult<CollectionVideosBody>>): Pair<List<Int>, List<Pair<Boolean, Boolean>>> {
        val asked = mutableListOf<Int>()
        val flags = mutableListOf<Pair<Boolean, Boolean>>()
        runBlocking {
            CollectionVideosFetch { page -> asked += page; answers.getValue(page) }
                .collect(object : FlowCollector<Payload<CollectionVideo>> {
                    override suspend fun emit(value: Payload<CollectionVideo>) {
                        flags += value.paged to value.placeholders
                    }
                })
        }
        return asked to flags
    }

    @Test
    fun pagesFromOneUntilNoNextPageFlaggingTheFirstAndTheLast() {
        val (asked, flags) = collect(mapOf(1 to ApiResult.Success(body(true)), 2 to ApiResult.Success(body(true)),
            3 to ApiResult.Success(body(false))))
        assertEquals(listOf(1, 2, 3), asked)
        // Pages 1, 2 and 3 give three payloads. Only the first has paged=true. Only the last has
        // placeholders=true, because its body has hasNext=false.
        assertEquals(listOf(true to false, false to false, false to true), flags)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFailedPageEndsPagingWithoutALastFlag() {
        // Page 2 fails, so only page 1's payload is emitted, and no payload gets
        // placeholders=true.
        val (asked, flags) = collect(mapOf(1 to ApiResult.Success(body(true)),
            2 to ApiResult.ApiError("server error") as ApiResult<CollectionVideosBody>))
        assertEquals(listOf(1, 2), asked)
        assertEquals(listOf(true to false), flags)
    }
}
