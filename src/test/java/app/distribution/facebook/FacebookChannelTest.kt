/*
 * Runs the whole Facebook flow against the backend. It signs up, clicks the channel to open its
 * account submenu and feeds that submenu the OAuth code from the backend's consent redirect. It
 * then posts to a page and to an ad account, each through its own menu. A second host on the same
 * session disconnects the account, and a later post to another page must fail with HTTP 404. Every
 * step waits on the host's recorded events through awaitUntil.
 */
package app.distribution.facebook

import android.app.Activity
import android.app.Application
import app.distribution.DistributionServer
import app.distribution.DistributionServer.awaitUntil
import app.distribution.facebook.pages.FacebookPagesMenuAction
import app.facebook.adaccount.AdAccountsScreen
import app.model.video.Video
import app.net.retry.HttpException
import channel.state.DisconnectedState
import channel.state.ErrorFallbackState
import channel.state.ReceivingState
import com.renbetix.distribution.channel.facebook.api.FacebookService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookChannelTest {

    @Test
    fun connectPublishToAPageAndAnAdAccountAndAnAccountUnlinkedElsewhere() {
        val session = DistributionServer.signUp("fb-${System.nanoTime()}@example.org")
        val video = Video(session.videoId, null, "Spring sale", DistributionServer.server.address() + "/files/${session.videoId}.mp4", "")
        val host = DistributionServer.Host(session, video)
        val channel = FacebookChannel()
        val menu = host.show(channel)
        // Loading finishes before any account is linked, so the channel starts with no account.
        awaitUntil(host::seen) { channel.item.isLoaded }
        assertNull(channel.state.account)

        // A click opens the account submenu on the dialog.
        menu.updateItem(channel.item)
        // The click only asks the dialog to open the submenu: the host's state store receives the
        // channel's state as the one opened menu.
        assertSame(channel.state, host.opened.single())

        // The account submenu gets the OAuth code; the account comes back with its pages linked.
        val submenu = host.show(channel.state)
        val consent = DistributionServer.server.address() + "/oauth/facebook?redirect=" + URLEncoder.encode(FacebookService.AUTH_URL, "UTF-8")
        submenu.onActivityResult(55001, Activity.RESULT_OK, DistributionServer.authorize(consent))
        awaitUntil(host::seen) { channel.state.account != null }
        val account = channel.state.account!!
        // The backend derives the account id from the user id, "fb" plus userId.
        assertEquals("fb" + session.userId, account.id)
        // Page ids carry the user id as a suffix, so it is stripped to compare them with the
        // backend's fixed ids pg1 and pg2.
        assertEquals(listOf("pg1", "pg2"), account.pages.map { it.id.removeSuffix(session.userId) })

        // After linking, submenu channel 1 is the pages action and channel 2 is the ad-accounts
        // screen.
        val pages = (submenu.channels[1] as FacebookPagesMenuAction).pages
        val pageMenu = host.show(*pages.toTypedArray())
        pageMenu.updateItem(pages[0].item)
        awaitUntil(host::seen) { host.notified.any { it is ReceivingState } }

        val adAccounts = (submenu.channels[2] as AdAccountsScreen).adAccounts
        val adMenu = host.show(*adAccounts.toTypedArray())
        adMenu.updateItem(adAccounts.single().item)
        // One ReceivingState comes from the page post and a second from the ad-account post.
        awaitUntil(host::seen) { host.notified.count { it is ReceivingState } == 2 }

        // Another screen disconnects the account; posting to its page is then refused with 404.
        val other = DistributionServer.Host(session, video)
        val otherChannel = FacebookChannel()
        other.show(otherChannel)
        awaitUntil(other::seen) { otherChannel.state.account != null }
        // The second channel loads the same account from the backend and offers its item as
        // available.
        assertTrue(otherChannel.isItemAvailable(otherChannel.item))
        awaitUntil(other::seen) { other.notified.any { it is DisconnectedState } }

        pageMenu.updateItem(pages[1].item)
        awaitUntil(host::seen) { host.notified.any { it is ErrorFallbackState } }
        // The last ErrorFallbackState is taken because earlier events belong to the successful
        // posts.
        val error = (host.notified.last { it is ErrorFallbackState } as ErrorFallbackState).error
        assertTrue(error is HttpException)
        assertEquals("HTTP 404: {\"error\":\"Not Found\"}", error.localizedMessage)
    }
}
