/*
 * Suspends a caller until a DownloadManager download ends, and asks for runtime permissions with
 * callbacks. downloadFile keeps each continuation in pendingRequests, keyed by its request.
 * registerAndRequest stores each request, and dispatchPermissionResult must then receive the
 * activity's permission result to answer it.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.app.DownloadManager
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.image.download.CancelDownloadAction
import app.image.download.DownloadRequest
import app.image.download.DownloadResult
import app.image.download.DownloadTracker
import app.permission.PermissionRequester
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Downloads [url] into the tracker's directory under Movies; a file this tracker already fetched
 * is answered at once. Resumes with the result the completion receiver reports.
 */
suspend fun DownloadTracker.downloadFile(title: String, url: String): DownloadResult {
    // A URL among the completed files is answered at once, with no new download.
    completedFiles.files.firstOrNull { it.url == url }?.let { return DownloadResult.DownloadSuccess(it.fileUri) }
    // Inside, the file name keeps only letters, digits, spaces, dots, underscores and hyphens, so
    // "My clip?" gives "My clip_.mp4" and a blank title gives video.mp4.
    return suspendCancellableCoroutine { continuation ->
        val fileName = title.replace(Regex("[^A-Za-z0-9 ._-]"), "_").ifBlank { "video" } + ".mp4"
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(title)
            .setMimeType("video/mp4")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_MOVIES, "$dir/$fileName")
        // The receiver is registered only when the first download is pending, so one registration
        // serves all of them.
        if (pendingRequests.isEmpty()) {
            context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
        val downloadRequest = DownloadRequest(manager.enqueue(request), title, url)
        pendingRequests[downloadRequest] = continuation
        // Cancelling the caller runs CancelDownloadAction for this request.
        continuation.invokeOnCancellation { CancelDownloadAction(this, downloadRequest).invoke(it) }
    }
}

/**
 * Asks for [permission] unless it is held already; the answer reaches [onResult] through
 * [dispatchPermissionResult] with the same [requestCode].
 */
fun PermissionRequester.registerAndRequest(
    requestCode: Int,
    permission: String,
    onResult: (PermissionRequester.PermissionResult) -> Unit
) {
    // A permission already held is answered as Granted at once; nothing is stored and nothing is
    // asked.
    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
        onResult(PermissionRequester.PermissionResult.Granted(true))
        return
    }
    requests.add(PermissionRequester.PermissionRequest(requestCode, permission, onResult))
    ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
}

fun PermissionRequester.dispatchPermissionResult(requestCode: Int, grantResults: IntArray) {
    // All waiting requests with this code are removed before any callback runs, and each gets the
    // same answer.
    val answered = requests.filter { it.requestCode == requestCode }
    requests.removeAll(answered)
    // Empty grantResults count as not granted, as does any denied entry.
    val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    answered.forEach {
        it.onResult.invoke(
            if (granted) PermissionRequester.PermissionResult.Granted(true)
            else PermissionRequester.PermissionResult.Dismissed.instance
        )
    }
}
