/*
 * Runs the render flow end to end against the shared in-process backend. It creates a final video
 * with a signed request, reads the new id from the JSON reply, hands the session to the app's API
 * service, starts and binds the video service, and opens the progress screen with the video's
 * settings as extras. It then advances the main looper and sleeps in turn until the screen starts
 * an activity, and checks that this is Publish with that id and the title sent in the request.
 */
package com.talvelia.promo.vcp

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.api.client.VideoApiClient
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.api.request.registeredSession
import app.ext.StateSource
import app.ext.putExtras
import app.net.BaseAddress
import app.promo.video.PromoVideoSettings
import app.session.SessionManager
import backend.BackendServer
import com.squareup.picasso.Picasso
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.forgetPreviousTestsApplication
import com.talvelia.promo.publish.PublishActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Render: the service polls the server for the started video; once it is ready the progress screen opens Publish. */
@RunWith(RobolectricTestRunner::class)
class RenderProgressTest {
    private val server = BackendServer.shared()

    @Before
    fun setUp() {
        forgetPreviousTestsApplication()
        // Set for every test, so the app's network base address names the server this test talks
        // to.
        System.setProperty(BaseAddress.PROPERTY, server.address())
    }

    @Test
    fun progressOpensPublishOnceTheServerHasRenderedTheVideo() {
        val session = registeredSession("render-progress@example.org")
        val client = VideoApiClient(session)
        var reply = ""
        client.send(RequestBuilder(client.baseUrl + "create-final-video"),
            RequestSigner("EZMOBILE" to session, "json" to """{"templateId":"t1001","title":"Autumn offer"}""", "platform" to "GOOGLE")
        ) { reply = it.readBytes().decodeToString() }
        // Takes the first string value of a videoId key, so a reply of {"videoId":"v7"} gives v7.
        // With no match, as when the reply stays empty, !! fails the test.
        val videoId = Regex("\"videoId\"\\s*:\\s*\"([^\"]+)\"").find(reply)!!.groupValues[1]
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        runBlocking { app.apiService.events.send(SessionManager.SessionState.ActiveSession(session)) }
        // Picasso throws when a singleton is already set; runCatching keeps a second call in the
        // same JVM from failing the test.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(app).build()) }
        val settings = PromoVideoSettings(StateSource.BundleSource()).apply {
            this.videoId = videoId; aspectRatio = "16:9"; creationTime = 5; createFinalVideo = true
        }

        // The editor starts the service for the video, then the progress screen, which binds to it.
        val start = Intent(app, PromoVideoService::class.java).putExtra("videoId", videoId)
        val service = Robolectric.buildService(PromoVideoService::class.java, start).create().startCommand(0, 1).get()
        // Robolectric does not bind to a service on its own; this makes a bind to that component
        // hand the activity this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PromoVideoService::class.java), service.onBind(start))
        val activity = Robolectric.buildActivity(ProgressActivity::class.java,
            Intent(app, ProgressActivity::class.java).apply { putExtras(settings.source) }).setup().get()

        var next: Intent? = null
        // At most 300 rounds: 30 s of looper time and about 15 s of real sleep before the
        // assertions fail.
        for (i in 0 until 300) {
            // The service's polls wait on the main looper's clock; the server renders in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(50)
        }
        assertNotNull(next)
        assertEquals(PublishActivity::class.java.name, next!!.component?.className)
        assertEquals(videoId, next.getStringExtra("id"))
        assertEquals("Autumn offer", next.getStringExtra("title"))
    }
}
