/*
 * Drives Facebook, Twitter and download channels through a recording host and checks the states
 * they report to it. The Facebook and Twitter tests sign a fresh user up on the shared backend
 * first; the download tests use a fixed session and a CDN URL. Every test waits with awaitUntil,
 * which runs the main looper until the asserted state shows up. AppConfig.errorHandler is
 * process-wide, so it is saved when the class is built and put back after each test.
 */
package app.distribution

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import app.config2.AppConfig
import app.distribution.DistributionServer.awaitUntil
import app.distribution.download.VideoShareChannel
import app.distribution.facebook.FacebookChannel
import app.ext.dispatchPermissionResult
import app.model.video.Video
import app.permission.PermissionRequester
import app.twitter.TwitterChannel
import auth.intent.AuthResult
import channel.state.ActiveState
import channel.state.ClosedState
import channel.state.ReconnectingState
import channel.state.RetryFailedState
import channel.state.SuspendedState
import channel.state.WaitingState
import com.renbetix.distribution.channel.twitter.api.TwitterService
import distribution.twitter.account.TwitterAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URLEncoder

/** How the channels move between loading, idle and failed, and how they report errors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistributionRulesTest {
    /**
     * Collects every Throwable passed to the replacement error handler, so a test can check that
     * an error was reported exactly once.
     */
    private val reported = mutableListOf<Throwable>()
    private val errorHandler = AppConfig.errorHandler

    @After
    fun restore() {
        // Without this, the capturing handler set in one test would keep receiving errors in later
        // tests and classes.
        AppConfig.errorHandler = errorHandler
    }

    /**
     * The file URL points at the backend's own address, so the video belongs to the signed-up
     * session.
     */
    private fun video(session: DistributionServer.Session) =
        Video(session.videoId, null, "Spring sale", DistributionServer.server.address() + "/files/${session.videoId}.mp4", "")

    @Test
    fun aRejectedAuthCodeIsReportedAndFreesEverySubmenuItem() {
        // nanoTime keeps the email unique, so registration always creates a new account.
        val session = DistributionServer.signUp("rules-fb-${System.nanoTime()}@example.org")
        AppConfig.errorHandler = { reported += it }
        val host = DistributionServer.Host(session, video(session))
        val channel = FacebookChannel()
        host.show(channel)
        awaitUntil(host::seen) { channel.item.isLoaded }
        val submenu = host.show(channel.state)
        // Every submenu item is marked as loading first, so the final check proves that the
        // failure clears all of them and not just the one clicked.
        submenu.channels.forEach { it.item.isLoading = true }

        // Request code 55001 is how the submenu recognises its auth result. The backend never
        // issued "not-issued", so the token exchange fails with HTTP 400.
        submenu.onActivityResult(55001, Activity.RESULT_OK, Intent().putExtra("AUTH_RESULT_EXTRA", AuthResult(mapOf("code" to "not-issued"))))
        awaitUntil(host::seen) { host.notified.last() is RetryFailedState }

        val error = (host.notified.last() as RetryFailedState).error
        assertEquals("HTTP 400: {\"error\":\"invalid authorization code\"}", error.localizedMessage)
        // assertSame plus single: the error in RetryFailedState is the very object given to the
        // handler, and it was reported once.
        assertSame(error, reported.single())
        assertTrue(submenu.channels.none { it.item.isLoading })
        assertEquals(null, channel.state.account)
    }

    @Test
    fun aCancelledSignInOnlyFreesTheItemAndClicksWhileLoadingAreIgnored() {
        val session = DistributionServer.signUp("rules-tw-${System.nanoTime()}@example.org")
        val host = DistributionServer.Host(session, video(session))
        val channel = TwitterChannel()
        val menu = host.show(channel)
        awaitUntil(host::seen) { channel.item.loaded }
        // The consent URL asks the backend to redirect to TwitterService.AUTH_URL. authorize reads
        // the query of that redirect into an AuthResult.
        val consent = DistributionServer.server.address() + "/oauth/twitter?redirect=" + URLEncoder.encode(TwitterService.AUTH_URL, "UTF-8")
        channel.onActivityResult(55002, Activity.RESULT_OK, DistributionServer.authorize(consent))
        awaitUntil(host::seen) { channel.item.account != null }
        val account: TwitterAccount = channel.item.account

        channel.item.selected = true
        val before = host.notified.size
        // Selecting the item and then clicking it while it is busy must add no events and leave
        // the item unavailable.
        menu.updateItem(channel.item)
        assertFalse(channel.isItemAvailable(channel.item))
        assertEquals(before, host.notified.size)

        // A cancelled sign-in only clears the selection; the account already linked stays the same
        // object.
        channel.onActivityResult(55002, Activity.RESULT_CANCELED, null)
        assertFalse(channel.item.selected)
        assertSame(account, channel.item.account)
        // An unrelated request code is ignored: the event count is still the one taken before the
        // click.
        channel.onActivityResult(1234, Activity.RESULT_OK, null)
        assertEquals(before, host.notified.size)
    }

    @Test
    fun leavingTheMenuDuringADownloadSuspendsIt() {
        // A session built by hand: this test does not contact the backend.
        val session = DistributionServer.Session("u1", "jwt", "p1")
        val host = DistributionServer.Host(session, Video("p1", null, "Sale", "https://cdn.example/p1.mp4", ""))
        val channel = VideoShareChannel()
        host.show(channel).updateItem(channel.item)
        awaitUntil(host::seen) { host.notified.lastOrNull() is ClosedState }

        // Detaching mid-download reports SuspendedState, frees the item and drops the channel's
        // menu reference.
        channel.detach()
        assertTrue(host.notified.last() is SuspendedState)
        assertFalse(channel.item.isLoading)
        assertEquals(null, channel.menu)
    }

    @Test
    fun withoutStoragePermissionTheDownloadWaitsForIt() {
        // A real Robolectric activity lets its shadow record the runtime permission request.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val permissions = PermissionRequester(activity)
        val host = DistributionServer.Host(DistributionServer.Session("u1", "jwt", "p1"),
            Video("p1", null, "Sale", "https://cdn.example/p1.mp4", ""), activity, permissions)
        val channel = VideoShareChannel()
        host.show(channel)
        // Before Android 10 a click asks for the permission this way.
        channel.ensureStoragePermission { }
        assertTrue(host.notified.last() is ReconnectingState)
        val asked = shadowOf(activity).lastRequestedPermission
        // 43002 is the request code the storage permission request is made with.
        assertEquals(43002, asked.requestCode)
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions.single())

        // Refused: the user is asked again; saying yes asks the system once more.
        permissions.dispatchPermissionResult(43002, intArrayOf(PackageManager.PERMISSION_DENIED))
        // Host.getChoices records ActiveState and runs the confirm action at once, so the system
        // is asked again for the same code.
        assertTrue(host.asked.single() is ActiveState)
        assertTrue(permissions.requests.single().requestCode == 43002)

        permissions.dispatchPermissionResult(43002, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(host.notified.last() is WaitingState)
        // Once granted, the channel goes from WaitingState to ClosedState and the download tracker
        // holds one request for the video URL.
        awaitUntil(host::seen) { host.notified.last() is ClosedState }
        assertEquals("https://cdn.example/p1.mp4", host.downloads.pendingRequests.keys.single().url)
    }
}
