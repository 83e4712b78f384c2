/*
 * Opens a preview from a deep link by handing the work to the manager's start-up callbacks: fetch
 * the preview by URL, prefetch its thumbnail, show it, then post an item change with a null item.
 */
package app.editor

import app.config2.isNetworkException
import app.ext.app
import app.ext.reportException
import app.ext.withContextAndRun
import app.media.ui.fetchAsync
import app.net.apiCall
import app.net.response.ApiResult
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers

internal class PreviewDeepLinkOpener(
	private val manager: MainManager,
	private val previewUrl: String,
	private val autoPlay: Boolean
) {

	suspend fun open() {
		manager.callbacks.onStartUp {
			val app = manager.app
			val response = apiCall(app.getPurchaseFlow()) { getPreview(previewUrl) }
			// Any non-success result is reported with the URL and the result's text, and nothing
			// is shown.
			if (response !is ApiResult.Success) {
				reportException(PromoViewModel.PreviewFetchError(previewUrl, response.toString()))
			} else {
				val preview = response.body
				try {
					Picasso.get().load(preview.videoThumbnail).fetchAsync()
				} catch (t: Throwable) {
					// network failures while prefetching the thumbnail are not reported
					if (!isNetworkException(t)) reportException(t)
				}
				val content = PreviewContent(preview, app, autoPlay)
				// Showing the preview is switched onto Dispatchers.Main.
				withContextAndRun(Dispatchers.Main) {
					manager.getPreviewManager().show(content, null)
				}
				manager.actionChannel.offer(MainAction.ItemChange(null))
			}
		}
	}
}
