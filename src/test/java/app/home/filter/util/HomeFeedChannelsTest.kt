/*
 * The test fetches the channel list with ChannelsFetcher using a session client and expects three
 * channels. It then collects each channel's pages from ChannelVideosFetcher and checks that the
 * pages are marked and that each channel has videos. Finally it feeds the first channel's pages
 * through SharedList and mapToUiEvents, and checks that the first Loaded state lists the same
 * video ids in the same order as a fresh fetch.
 */
package app.home.filter.util

import android.app.Application
import app.api.client.ServerApiContext2
import app.api.request.SessionClientWithLogLevel
import app.api.request.registeredSession
import app.ext.mapToUiEvents
import app.flow.Payload
import app.flow.SharedList
import app.net.BaseAddress
import app.state.PagedContent.PageState
import backend.BackendServer
import com.renbetix.server.sync.model.media.Channel
import com.renbetix.server.sync.model.media.CollectionVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed's rows: the channels, then each channel's template videos as a loaded page. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HomeFeedChannelsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun start() {
            System.setProperty(BaseAddress.PROPERTY, BackendServer.shared().address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }


    /**
     * ChannelVideosFetcher.fetch writes into the flow collector it is given. The unchecked cast
     * retypes the flow of Payload<Any?> as a flow of Payload<CollectionVideo>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun videosOf(api: ServerApiContext2<SessionClientWithLogLevel>, channel: Channel) =
        flow<Payload<Any?>> { ChannelVideosFetcher(api, channel.id).fetch(this) } as kotlinx.coroutines.flow.Flow<Payload<CollectionVideo>>

    @Test
    fun theChannelsLoadAndEachShowsItsVideos() = runBlocking {
        val session = registeredSession("kim@example.org")
        val api = ServerApiContext2({ SessionClientWithLogLevel(session, null, 2) }, {})
        // The !! fails the test if the fetch returns null.
        val channels = ChannelsFetcher(api).fetch()!!.map { it as Channel }
        assertEquals(3, channels.size)

        for (channel in channels) {
            val pages = videosOf(api, channel).toList()
            // The first page must be marked paged and the last must be marked placeholders. With a
            // single page, both marks sit on that one page.
            assertTrue(pages.first().paged && pages.last().placeholders)
            // The channel name is the assertion message, so a failure names the channel that came
            // back empty.
            assertTrue(channel.name, pages.sumOf { it.items.size } > 0)
        }

        // SharedList runs in its own scope on the Default dispatcher. The scope is cancelled once
        // the Loaded state is read, so its work does not outlive the test.
        val scope = CoroutineScope(Dispatchers.Default)
        // The test fails if no Loaded state arrives within 10 000 ms.
        val shown = withTimeout(10_000) {
            SharedList(scope, videosOf(api, channels[0])).events()
                .mapToUiEvents { _, video -> video.videoId }
                .first { it is PageState.Loaded<*> } as PageState.Loaded<*>
        }
        scope.cancel()
        // A fresh fetch gives the expected ids, which are compared item by item with the shown
        // list through its size and get.
        val ids = videosOf(api, channels[0]).toList().flatMap { page -> page.items.map { it.videoId } }
        assertEquals(ids, (0 until shown.list.size()).map { shown.list.get(it) })
    }
}
