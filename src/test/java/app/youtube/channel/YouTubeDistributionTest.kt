/*
 * Runs a YouTube channel against the shared DistributionServer through a Host that records
 * notified states, asked questions and launched intents. Google sign-in state is set directly with
 * GoogleSignIn.setSignedInAccount. The same sign-in result therefore first fails, with no account
 * set, and then succeeds once one is set. The test then publishes and disconnects, and checks that
 * the channel is unlinked and Google is signed out.
 */
package app.youtube.channel

import android.app.Activity
import android.app.Application
import app.distribution.DistributionServer
import app.distribution.DistributionServer.awaitUntil
import app.model.video.Video
import channel.state.DisconnectedState
import channel.state.PausedState
import channel.state.ReadyState
import channel.state.ReceivingState
import channel.state.RetryFailedState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YouTubeDistributionTest {

    @After
    fun signOut() = GoogleSignIn.setSignedInAccount(null)

    @Test
    fun signInLinksTheChannelPublishesAndDisconnects() {
        val session = DistributionServer.signUp("yt-${System.nanoTime()}@example.org")
        val video = Video(session.videoId, null, "Spring sale", DistributionServer.server.address() + "/files/${session.videoId}.mp4", "")
        val host = DistributionServer.Host(session, video)
        val channel = YouTubeDistribution("client-id")
        val menu = host.show(channel)
        awaitUntil(host::seen) { channel.item.loaded }
        assertNull(channel.item.account)

        // Without a channel a click opens Google sign-in.
        menu.updateItem(channel.item)
        // The item reports ReadyState, and the host records exactly one launch, the sign-in
        // request with code 55003.
        assertTrue(host.notified.last() is ReadyState)
        val signIn = host.launches.single()
        assertEquals(55003, signIn.requestCode)

        // Nobody signed in: the failure is reported and the item is usable again.
        channel.onActivityResult(55003, Activity.RESULT_OK, signIn.extras)
        val failure = host.notified.last() as RetryFailedState
        assertTrue(failure.error is ApiException)
        assertFalse(channel.item.isLoading)

        // With an account set, the identical result now links the channel.
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("g1", "ann@example.org", "Ann Lee", "server-auth-code"))
        channel.onActivityResult(55003, Activity.RESULT_OK, signIn.extras)
        awaitUntil(host::seen) { channel.item.account != null }
        // The linked account id is yt followed by the session's user id.
        assertEquals("yt" + session.userId, channel.item.account.accountId)
        assertFalse(channel.item.isLoading)

        // With a linked channel, updating the item publishes, seen as ReceivingState.
        menu.updateItem(channel.item)
        awaitUntil(host::seen) { host.notified.any { it is ReceivingState } }

        // A long press asks first, then unlinks the channel and signs out of Google.
        assertTrue(channel.isItemAvailable(channel.item))
        // The host was asked exactly once, with a PausedState, before the unlink arrives as
        // DisconnectedState.
        assertTrue(host.asked.single() is PausedState)
        awaitUntil(host::seen) { host.notified.any { it is DisconnectedState } }
        assertNull(channel.item.account)
        // Disconnecting also signs out of Google, so no last signed-in account remains.
        assertNull(GoogleSignIn.getLastSignedInAccount(host.getContext()))
    }
}
