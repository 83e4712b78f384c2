/*
 * Feeds EditorServices from a scripted page: a collector on services.commands records each script
 * and completes its result with a canned reply, while the page's own messages go through an
 * unlimited channel into services.received. The tests check that a reply payload becomes typed
 * data, that a call is held until the ready event of its own service, and that a tagged call takes
 * its result from a later page message carrying the same hash instead of the script's direct
 * reply.
 */
package app.api.js

import app.ext.payloadOrThrow
import com.renbetix.server.api.data.ElementRect
import com.renbetix.server.api.data.RectData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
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
import java.util.Collections

/**
 * Plays the editor page's side of the bridge: it answers each script the services send, and
 * posts the page's own messages (ready events, replies to tagged calls). Runs in Robolectric's
 * sandbox so that the coroutine workers never touch the real android.os.Build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditorServicesTest {

    private val services = EditorServices()
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Written on Default-dispatcher workers and read on the test thread, hence the synchronized
     * list.
     */
    private val scripts = Collections.synchronizedList(mutableListOf<String>())
    /**
     * UNLIMITED lets trySend from the test succeed without suspending.
     */
    private val pageMessages = Channel<String>(Channel.UNLIMITED)

    private fun answerScripts(reply: (String) -> String) {
        scope.launch {
            services.commands.collect { request ->
                scripts += request.script
                request.result.complete(reply(request.script))
            }
        }
        services.received(pageMessages.consumeAsFlow()).launchIn(scope)
    }

    private fun ready(event: EditorServices.ReadyEvent) {
        pageMessages.trySend("""{"status":"success","payload":{"message":"${event.message}"}}""")
    }

    @After
    fun tearDown() {
        // Stops both collectors started by answerScripts so none outlives its test.
        scope.cancel()
    }

    @Test
    fun captionRectReplyBecomesRectData() = runBlocking {
        answerScripts { """{"status":"success","payload":{"rect":{"x":12.5,"y":40,"width":300,"height":80}}}""" }
        ready(EditorServices.ReadyEvent.VIEW)

        val rect = withTimeout(5_000) {
            services.viewHandler.updateCaptionSizeAndPosition("cap'1", 10f, 20f, 30f, 40f).payloadOrThrow()
        }

        assertEquals(RectData(ElementRect(12.5f, 40f, 300f, 80f)), rect)
        val script = scripts.single()
        // The quote in the id is escaped as \' inside the single-quoted argument, and the float
        // arguments appear as 10.0, 20.0 and so on in the JSON.
        assertTrue(script, script.startsWith("api.view.updateCaptionSizeAndPosition('cap\\'1', "))
        assertTrue(script, script.contains(""""x":10.0,"y":20.0,"width":30.0,"height":40.0"""))
    }

    @Test
    fun callsWaitUntilTheirServiceIsReady() = runBlocking {
        answerScripts { """{"status":"success","payload":{"clips":[]}}""" }
        val call = async { services.clipHandler.evaluate("setOffset('c1', 2.0)").payloadOrThrow().clips }

        ready(EditorServices.ReadyEvent.VIEW)
        // 200 ms gives the services a chance to send the clip call early; the VIEW event alone
        // must not release it.
        kotlinx.coroutines.delay(200)
        assertFalse(call.isCompleted)
        assertTrue(scripts.isEmpty())

        ready(EditorServices.ReadyEvent.CLIP)
        assertEquals(emptyList<Any>(), withTimeout(5_000) { call.await() })
        // The sent script is the evaluated text prefixed with "api.clip." and ended with a
        // semicolon.
        assertEquals(listOf("api.clip.setOffset('c1', 2.0);"), scripts.toList())
    }

    @Test
    fun taggedCallTakesItsReplyFromThePageMessage() = runBlocking {
        // The direct reply carries nothing, so the render result can only come from the tagged
        // page message.
        answerScripts { "null" }
        ready(EditorServices.ReadyEvent.VIEW)

        val render = async { services.viewHandler.render("outro") }
        withTimeout(5_000) { while (scripts.isEmpty()) kotlinx.coroutines.delay(10) }
        assertFalse(render.isCompleted)

        // The hash "1" has to match the tag the render script carries for this message to complete
        // it.
        pageMessages.trySend("""{"status":"error","hash":"1","statusMsg":"no such element"}""")
        val result = withTimeout(5_000) { render.await() }

        assertTrue(result is ScriptResult.Failure)
        assertEquals("no such element", (result as ScriptResult.Failure).statusMsg)
        assertTrue(scripts.single(), scripts.single().matches(Regex("""api\.view\.render\('outro', '\d+'\);""")))
    }
}
