package app.share.kit.core

import androidx.activity.ComponentActivity
import app.distribution.DistributionWidget
import app.distribution.channel.DistributionChannel
import app.distribution.channel.DistributionMenu
import app.distribution.dialog.DistributionDialog
import app.distribution.model.DistributionEvent
import app.ext.dispatchPermissionResult
import app.model.video.Video
import app.publish.DisconnectDialog
import app.publish.PublishDialog
import app.publish.StoragePermissionDialog
import app.share.kit.core.dialog.host.ShareActivityHost
import app.share.kit.core.dialog.options.ShareOptions
import app.share.kit.core.model.ShareUser
import channel.state.ActiveState
import channel.state.ChannelState
import channel.state.FileUploadState
import channel.state.PausedState
import channel.state.ReceivingState

/**
 * The share dialog of the publish screen with its start menu of [channels]. [onShared] hears of
 * every channel that published the video or handed its file on; [onDismissed] runs when the dialog
 * closes. A disconnect or a refused storage permission asks the user first; other choices are
 * dropped.
 */
class Distribution(
    private val activity: ComponentActivity,
    theme: Int,
    host: ShareActivityHost,
    user: ShareUser,
    video: Video,
    options: ShareOptions,
    directory: String,
    private val onShared: (DistributionChannel<*>) -> Unit,
    private val onDismissed: () -> Unit,
    channels: List<DistributionChannel<*>>
) {
    private val widget = DistributionWidget(
        activity, theme, host, user, video, options.animator, directory,
        { event -> onEvent(event) },
        { event, action -> onChoice(event, action) },
        channels
    )

    /** The widget the dialog and its start menu belong to. */
    val distributionWidget: DistributionWidget
        get() = widget

    val dialog: DistributionDialog
        get() = widget.adapter

    val startScreen: DistributionMenu
        get() = widget.header

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        dialog.getAnalytics().dispatchPermissionResult(requestCode, grantResults)
    }

    private fun onEvent(event: DistributionEvent) {
        when {
            event is ReceivingState || event is FileUploadState -> onShared((event as ChannelState).channel)
            event === DistributionEvent.Dismissed -> onDismissed()
        }
    }

    private fun onChoice(event: DistributionEvent, action: () -> Unit) {
        val choice = when (event) {
            is PausedState -> DisconnectDialog(action)
            is ActiveState -> StoragePermissionDialog(action)
            else -> null
        }
        if (choice != null) PublishDialog.show(choice, activity, null, 2, null)
    }
}
