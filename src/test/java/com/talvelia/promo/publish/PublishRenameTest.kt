/*
 * Robolectric test of renaming a new video on the publish screen. It first creates a finished
 * video on the shared test backend with render time set to zero, reads its id back through
 * fetchMyVideos and makes the session current in the application. It then starts PublishActivity
 * for that id, edits the title field and fires the Done editor action. Finally it polls the
 * server's video list until the title changes, and expects the field to be disabled.
 */
package com.talvelia.promo.publish

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.StartUpComponent
import app.api.client.ServerApiContext2
import app.api.client.StreamBodyHandler
import app.api.client.VideoApiClient
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.api.request.registeredSession
import app.myvideos.fetchMyVideos
import app.net.BaseAddress
import app.publish.PublishContract
import app.publish.buildPublishInput
import app.session.SessionManager
import backend.BackendServer
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication
import com.squareup.picasso.Picasso
import com.talvelia.promo.forgetPreviousTestsApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Publish screen for a just-rendered video: the user edits the title, Done renames it on the server. */
@RunWith(RobolectricTestRunner::class)
class PublishRenameTest {
    private val server = BackendServer.shared()

    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        System.setProperty(BaseAddress.PROPERTY, server.address())
    }

    /**
     * Runs blocks and flows directly, with no dispatching of its own, so fetchMyVideos can be
     * called straight from the test.
     */
    private val startUp = object : StartUpComponent {
        override suspend fun <T : Any> executeSuspend(block: suspend () -> T): T = block()
        override fun <T : Any> createFlow(flow: () -> Flow<T>): Flow<T> = flow()
    }

    @Test
    fun doneOnTheEditedTitleRenamesTheVideo() {
        val session = registeredSession("publish-rename@example.org")
        val client = VideoApiClient(session)
        var videoId = ""
        // Render time zero lets the video be finished within the blocking call. The finally block
        // puts 3000 ms back on the shared server even if the request throws, so later tests see
        // that value again.
        server.store().setRenderMillis(0)
        try {
            runBlocking {
                // The signed request carries the session, a JSON body with template and title, and
                // a platform field. The handler's callback does nothing with what it receives.
                client.send(RequestBuilder(client.baseUrl + "create-final-video"),
                    RequestSigner("EZMOBILE" to session, "json" to """{"templateId":"t1001","title":"Draft title"}""", "platform" to "GOOGLE"),
                    StreamBodyHandler(client) { })
            }
        } finally {
            server.store().setRenderMillis(3000)
        }
        val api = ServerApiContext2({ VideoApiClient(session) }, {})
        // Both single() calls fail the test unless the flow emits exactly one result holding
        // exactly one video.
        videoId = runBlocking { fetchMyVideos(startUp, api, true).toList().single().items.single().id }

        val app = RuntimeEnvironment.getApplication() as PromoApplication
        runBlocking { app.apiService.events.send(SessionManager.SessionState.ActiveSession(session)) }
        // Picasso learns its context from its content provider, which the test's manifest may not start.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        // The title seeds the field checked below; the id points the screen at the video just
        // created.
        val input = buildPublishInput { id = videoId; title = "Draft title"; ratio = "16:9"; isNewVideo = true }
        val activity = Robolectric.buildActivity(PublishActivity::class.java,
            PublishContract.instance.createIntent(app, input)).setup().get()

        val field = activity.findViewById<EditText>(R.id.fldVideoTitle)!!
        assertEquals("Draft title", field.text.toString())
        // The overlay click comes before the new text and Done, the order a user follows.
        activity.findViewById<android.view.View>(R.id.overlayEdit)!!.performClick()
        field.setText("Spring launch")
        // Done is sent as an editor action on the field, not a button click; the test expects this
        // action to start the rename.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)

        var titles = emptyList<String>()
        // Up to 100 rounds, about five seconds. Each round idles the main looper and re-reads the
        // server's list, and stops once the single video has the new title.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            titles = runBlocking { fetchMyVideos(startUp, api, true).toList().single().items.map { it.title } }
            if (titles == listOf("Spring launch")) break
            Thread.sleep(50)
        }
        assertEquals(listOf("Spring launch"), titles)
        assertEquals(false, field.isEnabled)
    }
}
