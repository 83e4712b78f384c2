/*
 * Checks the channels that work on the device alone: copying the share link, saving the video
 * through DownloadManager and handing the file to Instagram. Each test builds a recording host
 * over a fixed session and video, then clicks with updateItem or calls the channel directly. It
 * reads the results from Robolectric shadows of the clipboard, download manager, package manager
 * and activity.
 */
package app.distribution

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import app.distribution.DistributionServer.awaitUntil
import app.distribution.clipboard.ClipboardShareChannel
import app.distribution.clipboard.ShareChannelBase
import app.distribution.download.VideoShareChannel
import app.distribution.instagram.InstagramNotFoundException
import app.distribution.instagram.InstagramShareAction
import app.image.download.DownloadException
import app.model.video.Video
import channel.state.ClosedState
import channel.state.TimeoutFailedState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The channels that work on the device: copy the link, save the file, hand it to another app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeChannelsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Fixed ids and a CDN URL: none of these tests signs up on the backend.
     */
    private val session = DistributionServer.Session("u1", "jwt", "p1")
    private val video = Video("p1", null, "Spring sale", "https://cdn.example/p1.mp4", "")

    @Test
    fun copyLinkPutsTheShareUrlOnTheClipboard() {
        val host = DistributionServer.Host(session, video)
        // The channel copies the URL it is built with, not the video's file URL.
        val channel = ClipboardShareChannel("https://videos.example/share/p1")
        host.show(channel).updateItem(channel.item)

        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("Spring sale", clip.description.label)
        assertEquals("https://videos.example/share/p1", clip.getItemAt(0).text)
        // Copying finishes at once: the host gets exactly one event, the Disabled singleton.
        assertSame(ShareChannelBase.Disabled.INSTANCE, host.notified.single())
    }

    @Test
    fun aFailedDownloadIsReportedAndFreesTheItem() {
        val host = DistributionServer.Host(session, video)
        val channel = VideoShareChannel()
        host.show(channel).updateItem(channel.item)
        awaitUntil(host::seen) { host.notified.lastOrNull() is ClosedState }
        // When ClosedState arrives, the download is queued and the item still shows as loading.
        assertTrue(channel.item.isLoading)

        val pending = host.downloads.pendingRequests.keys.single()
        assertEquals(video.url, pending.url)
        val manager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The tracker's request id finds the request the shadow DownloadManager recorded, and that
        // request targets the video URL.
        assertEquals(Uri.parse(video.url), shadowOf(shadowOf(manager).getRequest(pending.id)).uri)
        // The completion broadcast names the queued id but no file was saved. The channel treats
        // this as a failed download.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, pending.id))

        awaitUntil(host::seen) { host.notified.last() is TimeoutFailedState }
        assertTrue((host.notified.last() as TimeoutFailedState).error is DownloadException)
        assertFalse(channel.item.isLoading)
        // The failure does not close the menu: the state store's onCancel was never called.
        assertFalse(host.closed)
    }

    @Test
    fun instagramGetsTheFileOnlyWhenItIsInstalled() {
        // The host's context is an activity, so the Instagram handoff is recorded as a started
        // activity.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = DistributionServer.Host(session, video, activity)
        val channel = InstagramShareAction()
        host.show(channel)
        val file = Uri.parse("content://com.renbetix.mobile.fileprovider/videos/p1.mp4")

        // Before the Instagram package is installed, the saved file produces TimeoutFailedState
        // with InstagramNotFoundException.
        channel.onMediaSaved(host, file)
        assertTrue((host.notified.single() as TimeoutFailedState).error is InstagramNotFoundException)

        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.instagram.android"
            applicationInfo = ApplicationInfo().apply { packageName = "com.instagram.android"; enabled = true }
        })
        channel.onMediaSaved(host, file)
        val started = shadowOf(activity).nextStartedActivity
        // The share intent may be wrapped in a chooser under EXTRA_INTENT; otherwise the started
        // intent is the share itself.
        val share = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: started
        assertEquals("com.instagram.android", share.`package`)
        assertEquals(file, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // A successful handoff adds no event, so the count stays at the one from the first
        // attempt.
        assertEquals(1, host.notified.size)
    }
}
