/*
 * Loads a thumbnail bitmap for each upstream photo clip and emits it as a tiled drawable keyed by
 * the clip's guid.
 */
package app.timeline

import app.config2.retryWithBackoff
import com.renbetix.server.api.data.Clip
import com.squareup.picasso.Picasso
import editor.preview.drawable.TiledBitmapDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class PhotoStripsFlow(val upstream: Flow<Clip>, val viewModel: TimelineViewModel)
    : Flow<Pair<String, TiledBitmapDrawable>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, TiledBitmapDrawable>>) {
        upstream.collect {
            val clip = it
            // Throws for a clip with no photo, which ends the collection.
            val photo = clip.photo!!
            // Asks the preview cache for a URL sized to fit 160 by 160.
            val url = viewModel.previewCache.buildBestFitLogoUrl(photo.thumbnailUrl, 160, 160)
            // The blocking Picasso get runs on the IO dispatcher and retries with an unbounded
            // count, a 500 ms start delay, factor 2 and a 5000 ms cap.
            withContext(Dispatchers.IO) {
                retryWithBackoff(retries = Int.MAX_VALUE, initialDelay = 500L, maxDelay = 5000L, factor = 2.0) {
                    Picasso.get().load(url).get()
                }
            }.let { bitmap ->
                val d = TiledBitmapDrawable(bitmap, bitmap.width, 1f)
                // Centres the drawable's focus point.
                d.focus.set(0.5f, 0.5f)
                collector.emit(clip.guid to d)
            }
        }
    }
}
