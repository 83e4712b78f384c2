/*
 * Loads a Picasso request into an ImageView and reports the outcome into a producer channel. The
 * channel stays open until the collector ends it. Then the pending request is cancelled and the
 * view is cleared.
 */
package app.media.ui

import android.widget.ImageView
import app.ext.safeOffer
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ImageIntoFlowCoroutine(
    private val requestCreator: RequestCreator,
    private val imageView: ImageView
) {

    suspend fun intoAsFlow(producer: ProducerScope<LoadResult>) {
        // The callback turns success and error into LoadResult values sent to the producer.
        // Nothing in this class closes the producer after either one.
        requestCreator.into(imageView, ImageLoadChannelCallback(producer))
        // awaitClose suspends here until the producer's channel is closed or cancelled.
        producer.awaitClose {
            // Cancel the pending load and clear the view when the flow closes
            Picasso.get().cancelRequest(imageView)
            imageView.setImageBitmap(null)
        }
    }

    private class ImageLoadChannelCallback constructor(
        private val producer: ProducerScope<LoadResult>
    ) : Callback {
        override fun onSuccess() {
            producer.safeOffer(LoadResult.LoadResultNone.INSTANCE)
        }

        override fun onError(e: Exception) {
            producer.safeOffer(LoadResult.LoadResultFailure(e))
        }
    }
}
