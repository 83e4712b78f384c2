/*
 * Producer body for a channel flow that loads one thumbnail for the URI at the given size on the
 * IO dispatcher. It sends one Success or Failure result, or none when the load throws
 * OperationCanceledException.
 */
package app.util

import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.os.OperationCanceledException
import android.util.Size
import androidx.annotation.RequiresApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.withContext

@RequiresApi(Build.VERSION_CODES.Q)
class ThumbnailLoadFlow(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val size: Size,
) : suspend (ProducerScope<ThumbnailResult>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<ThumbnailResult>): Unit = with(scope) {
        // Passed to loadThumbnail and cancelled from awaitClose below.
        val signal = CancellationSignal()
        withContext(Dispatchers.IO) {
            try {
                val thumbnail = resolver.loadThumbnail(uri, size, signal)
                send(ThumbnailResult.Success(thumbnail))
            } catch (ignore: OperationCanceledException) {
                // No problem.
            } catch (throwable: Throwable) {
                send(ThumbnailResult.Failure(throwable))
            }
        }
        // Keeps the producer open after the result is sent, and cancels the signal once the
        // channel closes.
        awaitClose { signal.cancel() }
    }

}
