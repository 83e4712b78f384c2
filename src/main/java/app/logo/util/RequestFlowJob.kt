package app.logo.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import e.h.a.e0
import e.h.a.v
import e.h.a.z
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RequestFlowJob(
    private val creator: z,
) {
    /**
     * Each target callback becomes one state; trySend drops it instead of suspending when the
     * channel cannot take it.
     */
    fun asFlow(): Flow<LogoLoadState> = callbackFlow {
        val target = object : e0 {
            override fun a(placeHolderDrawable: Drawable?) {
                // The placeholder drawable is dropped; this state always carries null.
                trySend(LogoLoadState.PlaceholderState(null))
            }

            override fun b(e: Exception, errorDrawable: Drawable?) {
                trySend(LogoLoadState.ErrorState(e, errorDrawable))
            }

            override fun c(bitmap: Bitmap, from: v.d) {
                trySend(LogoLoadState.SuccessState(bitmap, from))
            }
        }
        creator.e(target)
        // Cancel the pending request once the collector goes away.
        awaitClose { v.f().c(target) }
    }
}
