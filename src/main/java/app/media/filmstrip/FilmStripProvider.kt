/*
 * Builds a thumbnail-sprite URL for a trimmed video clip and downloads the resulting image. fetch
 * removes the query from the source URL and rounds the trim bounds for the clip. It asks the
 * quality for a time scale over the unrounded trim duration, then serializes the parameters to
 * JSON and Base64-encodes them into the sprite URL. The bitmap is loaded on the IO dispatcher
 * under retryWithBackoff, and the caller's value is returned unchanged as the tag.
 */
package app.media.filmstrip

import android.graphics.Bitmap
import android.util.Base64
import app.api.client.UrlBuilder
import app.config2.retryWithBackoff
import com.renbetix.server.api.data.VideoClip
import com.renbetix.server.api.data.VideoThumbnailsParam
import com.talvelia.promo.PromoApplication
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URI
import kotlin.math.roundToInt

class FilmStripProvider<T>(
	private val app: PromoApplication,
) {
	
	private val client = UrlBuilder(app.sessionFactory.cdnSeed)
	
	suspend fun fetch(request: Request<T>): Result<T> {
		val normalizedUrl = URI(request.url)
		// Cut query part
		val url = URI(normalizedUrl.scheme, normalizedUrl.authority, normalizedUrl.path, null, normalizedUrl.fragment).toString()
		val quality = request.quality
		val trim = request.trim
		// Bounds round independently, so a trim of 1.4..3.6 gives a clip of 1..4 while the
		// duration at the next step stays 2.2.
		val range = trim.start.roundToInt()..trim.endInclusive.roundToInt()
		val videoClip = VideoClip(url, range.first, range.last)
		val duration = (trim.endInclusive - trim.start)
		val timeScale = quality.computeScale(duration)
		val param = VideoThumbnailsParam(quality.size.width, timeScale, listOf(videoClip))
		val json = client.gson.toJson(param).toByteArray()
		// URL_SAFE keeps '+' and '/' out of the query string, and NO_WRAP prevents line breaks
		// inside it.
		val raw64 = Base64.encodeToString(json, Base64.URL_SAFE or Base64.NO_WRAP)
		val videoSpriteUrl = "${client.apiHost}/promoVideos/timeline/video-sprite/?v=2&data=$raw64"
		
		val bitmap = withContext(Dispatchers.IO) {
			retryWithBackoff(retries = 5, initialDelay = 500L, maxDelay = 5000L, factor = 2.0) {
				// Picasso's synchronous get() must not run on the main thread, which is why this
				// runs inside the IO context.
				Picasso.get().load(videoSpriteUrl).get()
			}
		}

		// The index field receives the quality width, not a position in a sequence.
		return Result(bitmap, quality.size.width, request.value)
	}
	
	class Request<T>(val url: String, val quality: PreviewAspect, val trim: ClosedFloatingPointRange<Float>, val value: T)
	class Result<T>(val bitmap: Bitmap, val index: Int, val tag: T)

}
