/*
 * The test registers a session and creates two videos through raw signed requests. The first is a
 * final video, created while the server's render time is set to 0. The second is created from a
 * template. It then lists the user's videos with fetchMyVideos, passing true for Published and
 * false for Drafts, and expects one video in each with different ids. A second test checks that a
 * user with no videos gets one empty page. The startUp object runs blocks and flow factories
 * inline, so the fetch runs on the test's own coroutine.
 */
package app.myvideos

import android.app.Application
import app.StartUpComponent
import app.api.client.ServerApiContext2
import app.api.client.StreamBodyHandler
import app.api.client.VideoApiClient
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.api.request.registeredSession
import app.net.BaseAddress
import backend.BackendServer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My videos: a rendered video is listed under Published, a started one under Drafts. */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class FetchMyVideosTest {
    companion object {
        private lateinit var server: BackendServer

        @JvmStatic @BeforeClass
        fun start() {
            server = BackendServer.shared()
            System.setProperty(BaseAddress.PROPERTY, server.address())
        }

        @JvmStatic @AfterClass
        fun stop() {
            System.clearProperty(BaseAddress.PROPERTY)
        }
    }

    /**
     * Suspend blocks run directly and flow factories are called at once, so nothing is scheduled
     * elsewhere.
     */
    private val startUp = object : StartUpComponent {
        override suspend fun <T : Any> executeSuspend(block: suspend () -> T): T = block()
        override fun <T : Any> createFlow(flow: () -> Flow<T>): Flow<T> = flow()
    }


    @Test
    fun aRenderedVideoIsPublishedAndAStartedOneIsADraft() = runBlocking {
        val session = registeredSession("lea@example.org")
        val client = VideoApiClient(session)
        // Both stream handlers report into error, which must still be null after the two requests.
        var error: String? = null
        server.store().setRenderMillis(0)
        // The finally block restores the render time to 3000 even if the send throws, so other
        // tests on the shared server keep that setting.
        try {
            client.send(RequestBuilder(client.baseUrl + "create-final-video"),
                RequestSigner("EZMOBILE" to session, "json" to """{"templateId":"t1001","title":"Our summer sale"}""", "platform" to "GOOGLE"),
                StreamBodyHandler(client) { error = it })
        } finally {
            server.store().setRenderMillis(3000)
        }
        // A video created from template t1002 is the one expected under Drafts.
        client.send(RequestBuilder(client.baseUrl + "create-from-template"),
            RequestSigner("EZMOBILE" to session, "videoId" to "t1002"), StreamBodyHandler(client) { error = it })
        assertNull(error)

        val api = ServerApiContext2({ VideoApiClient(session) }, {})
        val published = fetchMyVideos(startUp, api, true).toList()
        // All published videos arrive in one page that is marked both first and last.
        assertEquals(1, published.size)
        assertTrue(published[0].paged && published[0].placeholders)
        assertEquals(listOf("Our summer sale"), published[0].items.map { it.title })

        val drafts = fetchMyVideos(startUp, api, false).toList().single().items
        assertEquals(1, drafts.size)
        // The different id shows that the draft is not the published video listed again.
        assertTrue(drafts[0].id != published[0].items[0].id)
    }

    @Test
    fun noVideosGiveOneEmptyPageMarkedFirstAndLast() = runBlocking {
        // A freshly registered session has created no videos.
        val session = registeredSession("max@example.org")
        val api = ServerApiContext2({ VideoApiClient(session) }, {})
        val pages = fetchMyVideos(startUp, api, true).toList()
        assertEquals(1, pages.size)
        assertTrue(pages[0].items.isEmpty() && pages[0].paged && pages[0].placeholders)
    }
}
