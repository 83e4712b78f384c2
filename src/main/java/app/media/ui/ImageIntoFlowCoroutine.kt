package app.media.ui

import android.widget.ImageView
import app.ext.safeOffer
import e.h.a.e_2
import e.h.a.v
import e.h.a.z
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class ImageIntoFlowCoroutine(
    private val requestCreator: z,
    private val imageView: ImageView
) {

    suspend fun intoAsFlow(producer: ProducerScope<LoadResult>) {
        // The callback must be registered before awaitClose, which suspends until the flow is
        // closed or cancelled.
        requestCreator.d(imageView, ImageLoadChannelCallback(producer))
        producer.awaitClose {
            // Cancel the pending load and clear the view when the flow closes
            v.f().b(imageView)
            imageView.setImageBitmap(null)
        }
    }

    private class ImageLoadChannelCallback constructor(
        private val producer: ProducerScope<LoadResult>
    ) : e_2 {
        override fun onSuccess() {
            // A success carries no data, so only the LoadResultNone marker is sent.
            producer.safeOffer(LoadResultNone)
        }

        /**
         * The failure's exception is forwarded to the collector inside LoadResultFailure.
         */
        override fun a(e: Exception) {
            producer.safeOffer(LoadResultFailure(e))
        }
    }
}
