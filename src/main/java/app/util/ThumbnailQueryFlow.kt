/*
 * Producer body for a channel flow that fetches one MediaStore thumbnail by id and kind through
 * the deprecated Thumbnails API on the IO dispatcher. It sends a single Success or Failure result,
 * or nothing if the fetch throws OperationCanceledException.
 */
package app.util

import android.content.ContentResolver
import android.os.OperationCanceledException
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class ThumbnailQueryFlow(
    private val resolver: ContentResolver,
    private val thumbnailId: Long,
    private val kind: Int,
) : suspend (ProducerScope<ThumbnailResult>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ThumbnailResult>): Unit = with(scope) {
        withContext(Dispatchers.IO) {
            try {
                val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                    resolver, thumbnailId, kind, null
                )
                send(ThumbnailResult.Success(thumbnail))
            } catch (ignore: OperationCanceledException) {
                // No problem.
            } catch (throwable: Throwable) {
                send(ThumbnailResult.Failure(throwable))
            }
        }
        // Suspends until the channel closes, then asks MediaStore to cancel any thumbnail request
        // for this id.
        awaitClose {
            MediaStore.Images.Thumbnails.cancelThumbnailRequest(
                resolver, thumbnailId
            )
        }
    }

}
