/*
 * Answers each script from bridge.requests with a canned reply and pushes the page's own messages
 * through an unlimited channel into the bridge's received extension. One test checks that a photo
 * submit waits for the "js api ready" message, is sent as a Base64 argument and parses the page's
 * reply; the other checks that a view call resolves from the tagged page message.
 */
package app.api.js.photo

import android.app.Application
import app.api.js.ScriptResult
import app.ext.payloadOrThrow
import com.renbetix.server.api.data.PhotoCrop
import com.renbetix.server.api.js.photo.data.PhotoData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.Collections

/**
 * Plays the photo editor page: it answers the scripts the bridge sends and posts its own messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiBridgeTest {

    private val bridge = ApiBridge()
    private val scope = CoroutineScope(Dispatchers.Default)
    private val scripts = Collections.synchronizedList(mutableListOf<String>())
    private val pageMessages = Channel<String>(Channel.UNLIMITED)

    private fun page(reply: (String) -> String) {
        scope.launch {
            bridge.requests.collect { request ->
                scripts += request.script
                request.result.complete(reply(request.script))
            }
        }
        // received is declared as an extension inside ApiBridge, so it is only callable within
        // with(bridge).
        with(bridge) { pageMessages.consumeAsFlow().received() }.launchIn(scope)
    }

    @After
    fun tearDown() {
        scope.cancel()
    }

    @Test
    fun photoIsSentEncodedOnceItsApiIsReadyAndTheReplyIsParsed() = runBlocking {
        val crop = PhotoCrop("1:1", 10, 20, 300, 300)
        // The reply's url "u" differs from the submitted one, so the equality below proves the
        // reply is parsed rather than the request echoed.
        page { """{"status":"success","payload":{"animationId":"zoom","crop":{"aspectRatio":"1:1","x":10,"y":20,"w":300,"h":300},"transitionId":"fade","url":"u","width":640,"height":480}}""" }
        val data = PhotoData("zoom", crop, "fade", "https://cdn/p.jpg", 640, 480)
        val call = async { bridge.photoApi.submit(data).payloadOrThrow() }

        pageMessages.trySend("""{"status":"success","payload":{"message":"js api.view ready"}}""")
        delay(200)
        // The view ready message alone does not release the photo call.
        assertFalse(call.isCompleted)

        pageMessages.trySend("""{"status":"success","payload":{"message":"js api ready"}}""")
        val reply = withTimeout(5_000) { call.await() }

        assertEquals(PhotoData("zoom", crop, "fade", "u", 640, 480), reply)
        val script = scripts.single()
        // The argument between api.createNewPhoto(" and "); is Base64 of the JSON-encoded photo
        // data, which still holds the original url.
        val encoded = script.removePrefix("api.createNewPhoto(\"").removeSuffix("\");")
        assertTrue(script, script.startsWith("api.createNewPhoto(\""))
        assertTrue(String(Base64.getDecoder().decode(encoded)).contains("\"url\":\"https://cdn/p.jpg\""))
    }

    @Test
    fun renderWaitsForTheTaggedReplyOfThePage() = runBlocking {
        page { "null" }
        pageMessages.trySend("""{"status":"success","payload":{"message":"js api.view ready"}}""")

        val render = async { bridge.viewApi.seekTo(0.8f, "cdn02.example") }
        withTimeout(5_000) { while (scripts.isEmpty()) delay(10) }
        assertFalse(render.isCompleted)
        // Tagged "1" like the render script, this success with a null payload completes the call
        // as ScriptResult.Success.
        pageMessages.trySend("""{"status":"success","hash":"1","payload":null}""")

        assertTrue(withTimeout(5_000) { render.await() } is ScriptResult.Success)
        // seekTo(0.8f, ...) goes out as a render call with a numeric tag and an options object
        // holding dpr 0.8 and the cdn host.
        assertTrue(scripts.single(), scripts.single().matches(Regex("""api\.view\.render\('\d+', \{"dpr":0\.8,"cdn":"cdn02\.example"\}\);""")))
    }
}
