/*
 * Saves a host's video for an item, choosing the route by SDK level. On API 29 or later it
 * downloads at once; below that it first asks for WRITE_EXTERNAL_STORAGE and downloads only if
 * that is granted. The download runs as a coroutine in scope: it marks the item loading with
 * ItemEnabler, and ResetLoadingAction clears loading when the job completes. Each stage emits a
 * state event through notifyEvent, and a successful download hands the file Uri to the callback.
 */
package app.distribution.channel

import android.Manifest
import android.net.Uri
import android.os.Build
import app.distribution.model.DistributionHost
import app.distribution.model.DistributionItem
import app.ext.downloadFile
import app.ext.registerAndRequest
import app.image.download.DownloadException
import app.image.download.DownloadResult
import app.permission.PermissionRequester.PermissionResult
import channel.state.ActiveState
import channel.state.ClosedState
import channel.state.FileUploadState
import channel.state.ReconnectingState
import channel.state.SuspendedState
import channel.state.TimeoutFailedState
import channel.state.WaitingState
import kotlinx.coroutines.launch

abstract class NativeDistributionChannel<ItemT : DistributionItem> : DistributionChannel<ItemT>() {
    abstract val requestCode: Int

    abstract fun onMediaSaved(host: DistributionHost, itemFile: Uri)

    override fun detach() {
        // SuspendedState is emitted only if a download is still marked loading, before the host
        // reference is dropped.
        if (item.isLoading) notifyEvent(SuspendedState(this))
        menuRef = null
        updateItem(item, ResetLoadingAction.instance)
    }

    fun downloadVideo(callback: (Uri) -> Unit) {
        // Without a scope nothing launches, so loading is never set and the callback is never run.
        val coroutineScope = scope ?: return
        // The invokeOnCompletion handler resets loading after success, failure, the early return
        // below or cancellation.
        coroutineScope.launch {
            updateItem(item, ItemEnabler)
            notifyEvent(ClosedState(this@NativeDistributionChannel))
            // If the host is gone the coroutine simply ends, with no failure event.
            val host = menu ?: return@launch
            val itemTitle = host.video.title
            val itemLocation = host.video.url
            val itemFile = host.theme.downloadFile(itemTitle, itemLocation)
            when (itemFile) {
                is DownloadResult.DownloadSuccess -> {
                    notifyEvent(FileUploadState(this@NativeDistributionChannel, itemFile.fileUri))
                    callback(itemFile.fileUri)
                }
                is DownloadResult.DownloadFailure -> notifyEvent(
                    TimeoutFailedState(this@NativeDistributionChannel, DownloadException(itemFile.error))
                )
            }
        }.invokeOnCompletion { updateItem(item, ResetLoadingAction.instance) }
    }

    fun ensureStoragePermission(callback: (Uri) -> Unit) {
        notifyEvent(ReconnectingState(this))
        // If menu or analytics is null, no request is made and only ReconnectingState is emitted.
        menu?.analytics?.registerAndRequest(requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE) { result ->
            when (result) {
                is PermissionResult.Granted -> {
                    notifyEvent(WaitingState(this@NativeDistributionChannel))
                    downloadVideo(callback)
                }
                else -> {
                    notifyEvent(ActiveState(this@NativeDistributionChannel))
                    // On any non-granted result the callback is not run; it is passed on inside
                    // ChannelPendingAction.
                    dispatchAction(ActiveState(this@NativeDistributionChannel), ChannelDismissAction(ChannelPendingAction(this@NativeDistributionChannel, callback)))
                }
            }
        }
    }

    override fun bindItem(item: ItemT) {
        // Binding is skipped while the item is marked loading, so a bind during a running download
        // starts no second one.
        if (item.isLoading) return
        val onReceiveVideo: (Uri) -> Unit = ChannelClickAction(this)
        // From API 29 no storage permission is requested before downloading.
        if (Build.VERSION.SDK_INT >= 29) downloadVideo(onReceiveVideo)
        else ensureStoragePermission(onReceiveVideo)
    }
}
