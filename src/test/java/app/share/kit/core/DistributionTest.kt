/*
 * Builds a Distribution share dialog on a Robolectric ComponentActivity and checks the callbacks
 * it gives the publish screen. The shared list and the dismissed counter record the two callbacks
 * passed to the constructor. The channel list holds a clipboard channel and a download channel.
 * One test feeds channel states and a dialog event through the dialog's event handler. The other
 * calls its choice handler and answers the confirmation popup by clicking its buttons.
 */
package app.share.kit.core

import android.app.Application
import android.widget.Button
import androidx.activity.ComponentActivity
import app.distribution.channel.DistributionChannel
import app.distribution.clipboard.ClipboardShareChannel
import app.distribution.download.VideoShareChannel
import app.distribution.model.DistributionEvent
import app.model.video.Video
import app.model.video.VideoId
import app.share.kit.core.dialog.host.ShareActivityHost
import app.share.kit.core.dialog.options.ShareOptions
import channel.state.ActiveState
import channel.state.FileUploadState
import channel.state.IdleState
import channel.state.PausedState
import channel.state.ReceivingState
import com.renbetix.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.net.Uri

/** What the publish screen hears from its share dialog, and the questions the dialog asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistributionTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Filled by the shared-channel callback, in the order channels are reported.
     */
    private val shared = mutableListOf<DistributionChannel<*>>()
    /**
     * Incremented by the dismiss callback.
     */
    private var dismissed = 0
    private val copy = ClipboardShareChannel("https://videos.example/share/p1")
    private val download = VideoShareChannel()
    private val distribution = Distribution(
        activity, R.style.Distribution_Dialog, ShareActivityHost(activity), VideoId("u1"),
        Video("p1", null, "Sale", "https://cdn.example/p1.mp4", ""), ShareOptions(), "Promo",
        { shared += it }, { dismissed++ }, listOf(copy, download)
    )

    @Test
    fun onlyPublishedOrHandedOnVideosCountAsShared() {
        // getEvents returns the handler to which the dialog passes each channel state or dialog
        // event.
        val events = distribution.dialog.getEvents()
        // The idle state adds nothing to shared. The receiving state on copy adds copy, and the
        // file-upload state on download then adds download.
        events(IdleState(copy))
        events(ReceivingState(copy))
        events(FileUploadState(download, Uri.parse("content://files/p1.mp4")))
        // Dismissed reaches the dismiss callback exactly once and adds no channel.
        events(DistributionEvent.Dismissed)
        assertEquals(listOf<DistributionChannel<*>>(copy, download), shared)
        assertEquals(1, dismissed)
        // The start screen lists the channels in the order given to the constructor.
        assertEquals(listOf(copy, download), distribution.startScreen.channels)
    }

    @Test
    fun aDisconnectRunsOnlyAfterTheUserConfirms() {
        var disconnected = false
        // The choice handler takes a state and the action to run. For a paused state it shows a
        // popup instead of running the action at once.
        distribution.dialog.getChoices()(PausedState(copy)) { disconnected = true }
        val popup = ShadowDialog.getLatestDialog()
        assertFalse(disconnected)
        // Clicking the popup's positive button runs the action.
        popup.findViewById<Button>(R.id.positive)!!.performClick()
        assertTrue(disconnected)

        var asked = false
        distribution.dialog.getChoices()(ActiveState(download)) { asked = true }
        // The negative button closes the popup without running the action.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.negative)!!.performClick()
        assertFalse(asked)

        // For an idle state the action is not run.
        distribution.dialog.getChoices()(IdleState(copy)) { asked = true }
        assertFalse(asked)
    }
}
