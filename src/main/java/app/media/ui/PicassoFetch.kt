package app.media.ui

import com.squareup.picasso.RequestCreator
import kotlinx.coroutines.CompletableDeferred

// Loads the image into Picasso's caches without a target; throws what the load fails with.
suspend fun RequestCreator.fetchAsync() {
    val result = CompletableDeferred<Unit>()
    fetch(ContinuationCallback(result))
    result.await()
}
