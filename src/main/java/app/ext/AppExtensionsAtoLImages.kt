@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.widget.ImageView
import app.logo.util.LogoLoadState
import app.logo.util.RequestFlowJob
import app.media.ui.ImageIntoFlowCoroutine
import app.media.ui.LoadResult
import com.squareup.picasso.RequestCreator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Placeholder, success and error of the request as states; the request is cancelled when
 * collection stops.
 */
fun RequestCreator.asResultFlow(): Flow<LogoLoadState> = RequestFlowJob(this).asFlow()

@JvmName("asResultFlowOf")
fun asResultFlow(request: RequestCreator): Flow<LogoLoadState> = request.asResultFlow()

fun asLoadFlow(request: RequestCreator): Flow<LogoLoadState> = request.asResultFlow()

/**
 * Loads into the view and reports the outcome; when collection stops the load is cancelled and
 * the view cleared.
 */
fun RequestCreator.imageLoadFlow(imageView: ImageView): Flow<LoadResult> = callbackFlow {
    ImageIntoFlowCoroutine(this@imageLoadFlow, imageView).intoAsFlow(this)
}

fun RequestCreator.intoFlow(imageView: ImageView): Flow<LoadResult> = imageLoadFlow(imageView)
