/*
 * Wraps a Picasso request as a cold flow of load states: the Target forwards placeholder, failure
 * and success callbacks into the channel, and each collection starts the request and cancels it
 * when the collector stops.
 */
package app.logo.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RequestFlowJob(
    private val creator: RequestCreator,
) {
    fun asFlow(): Flow<LogoLoadState> = callbackFlow {
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                // The given drawable is not forwarded; null is sent.
                trySend(LogoLoadState.PlaceholderState(null))
            }

            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                trySend(LogoLoadState.ErrorState(e, errorDrawable))
            }

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                // Nothing closes the channel, so the flow stays open after a result until the
                // collector cancels.
                trySend(LogoLoadState.SuccessState(bitmap, from))
            }
        }
        creator.into(target)
        // Cancel the pending request once the collector goes away.
        awaitClose { Picasso.get().cancelRequest(target) }
    }
}
