/*
 * Runs a Twitter channel end to end against the shared DistributionServer. A fresh account signs
 * up, a Host shows the channel, and awaitUntil polls each condition through the host's seen
 * callback. The test links an account from an OAuth consent answer and publishes once. A second
 * host on the same session then unlinks that account, so the first channel's next publish fails
 * with an HTTP 404 that arrives as an ErrorFallbackState.
 */
package app.twitter

import android.app.Application
import app.distribution.DistributionServer
import app.distribution.DistributionServer.awaitUntil
import app.model.video.Video
import app.net.retry.HttpException
import channel.state.DisconnectedState
import channel.state.ErrorFallbackState
import channel.state.PausedState
import channel.state.ReceivingState
import com.renbetix.distribution.channel.twitter.api.TwitterService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TwitterChannelTest {

    @Test
    fun connectPublishAndAnAccountUnlinkedElsewhere() {
        // nanoTime in the email gives each run a new account on the shared server.
        val session = DistributionServer.signUp("tw-${System.nanoTime()}@example.org")
        // The video's file URL points at the same server as the one being published to.
        val video = Video(session.videoId, null, "Spring sale", DistributionServer.server.address() + "/files/${session.videoId}.mp4", "")
        val host = DistributionServer.Host(session, video)
        val channel = TwitterChannel()
        val menu = host.show(channel)
        // After loading ends, the channel starts with no linked account.
        awaitUntil(host::seen) { channel.item.loaded }
        assertNull(channel.item.account)

        // The OAuth screen's answer after the user allowed access on the server's consent page.
        val consent = DistributionServer.server.address() + "/oauth/twitter?redirect=" + URLEncoder.encode(TwitterService.AUTH_URL, "UTF-8")
        // The result intent comes from DistributionServer.authorize for the consent page. Passing
        // it with RESULT_OK leads to a linked account, which the next wait checks.
        channel.onActivityResult(55002, android.app.Activity.RESULT_OK, DistributionServer.authorize(consent))
        awaitUntil(host::seen) { channel.item.account != null }
        // The server names the linked account tw followed by the session's user id.
        assertEquals("tw" + session.userId, channel.item.account.accountId)

        // With the account a click publishes the video.
        menu.updateItem(channel.item)
        // Updating an item that has an account starts a publish, seen as a ReceivingState.
        awaitUntil(host::seen) { host.notified.any { it is ReceivingState } }

        // A second screen unlinks the account; the first one's publish is then refused with 404.
        val other = DistributionServer.Host(session, video)
        val otherChannel = TwitterChannel()
        other.show(otherChannel)
        awaitUntil(other::seen) { otherChannel.item.account != null }
        // isItemAvailable on the linked item makes the host record a single PausedState question.
        // A DisconnectedState follows, and the account is cleared.
        assertTrue(otherChannel.isItemAvailable(otherChannel.item))
        awaitUntil(other::seen) { other.asked.isNotEmpty() }
        assertTrue(other.asked.single() is PausedState)
        awaitUntil(other::seen) { other.notified.any { it is DisconnectedState } }
        assertNull(otherChannel.item.account)

        // Publishing again from the first screen now fails. The server's 404 is reported as
        // ErrorFallbackState, and the item ends unselected.
        menu.updateItem(channel.item)
        awaitUntil(host::seen) { host.notified.any { it is ErrorFallbackState } }
        val error = (host.notified.last { it is ErrorFallbackState } as ErrorFallbackState).error
        assertTrue(error is HttpException)
        // The message carries both the status code and the response body.
        assertEquals("HTTP 404: {\"error\":\"Not Found\"}", error.localizedMessage)
        assertTrue(!channel.item.selected)
    }
}
