package app.media.ui

import com.squareup.picasso.RequestCreator
import kotlinx.coroutines.suspendCancellableCoroutine

// Loads the image into Picasso's caches without a target; throws what the load fails with.
suspend fun RequestCreator.fetchAsync() {
    suspendCancellableCoroutine<Unit> { continuation -> fetch(ContinuationCallback(continuation)) }
}
