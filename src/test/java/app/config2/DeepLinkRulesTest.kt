/*
 * Checks how toDeepLink turns an https link into a PreviewEvent. The first path segment picks the
 * event type and the next segment becomes its videoId. A missing id, an unknown segment or an
 * empty path all give an ErrorEvent.
 */
package app.config2

import android.app.Application
import android.net.Uri
import app.editor.PreviewEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRulesTest {

    /**
     * Every link shares one scheme and host, so only the path varies; an empty path gives the bare
     * host URL.
     */
    private fun link(path: String) = Uri.parse("https://videohost.example$path").toDeepLink()

    @Test
    fun previewAndShareLinksOpenThePreviewOfTheVideo() {
        assertEquals("abc", (link("/preview/abc") as PreviewEvent.VideoRemovedEvent).videoId)
        assertEquals("x1", (link("/share/x1") as PreviewEvent.VideoRemovedEvent).videoId)
    }

    @Test
    fun editAndCreateFromLinksOpenTheVideoFullScreen() {
        assertEquals("v9", (link("/edit/v9") as PreviewEvent.VideoOpenedEvent).videoId)
        assertEquals("v9", (link("/create-from/v9") as PreviewEvent.VideoOpenedEvent).videoId)
    }

    @Test
    fun channelAndTemplatesLinksSelectTheChannel() {
        assertEquals("7", (link("/channel/7") as PreviewEvent.VideoSelectedEvent).videoId)
        // The capitalised segment "Templates" still selects the channel, just as "channel" does.
        assertEquals("7", (link("/Templates/7") as PreviewEvent.VideoSelectedEvent).videoId)
    }

    @Test
    fun linksWithoutAnIdOrWithAnUnknownPathAreErrors() {
        // A known segment with no id after it is an error, not an event with an empty id.
        assertTrue(link("/edit") is PreviewEvent.ErrorEvent)
        assertTrue(link("/pricing/1") is PreviewEvent.ErrorEvent)
        assertTrue(link("") is PreviewEvent.ErrorEvent)
    }
}
