/*
 * Turns film strip provider results into guid-to-drawable pairs, where each result is tagged with
 * a clip guid and a crop rectangle. MappedStripFlow collects its upstream through a wrapping
 * collector. That collector builds a TiledBitmapDrawable from each result's bitmap and index and
 * forwards one pair downstream per upstream result.
 */
package app.timeline

import app.editor.flow.CropRect
import app.media.filmstrip.FilmStripProvider
import editor.preview.drawable.TiledBitmapDrawable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedStripFlow(
    private val upstream: Flow<FilmStripProvider.Result<Pair<String, CropRect>>>,
) : Flow<Pair<String, TiledBitmapDrawable>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, TiledBitmapDrawable>>) {
        upstream.collect(mappedStripCollector(collector))
    }
}

private fun mappedStripCollector(
    collector: FlowCollector<Pair<String, TiledBitmapDrawable>>,
): FlowCollector<FilmStripProvider.Result<Pair<String, CropRect>>> =
    object : FlowCollector<FilmStripProvider.Result<Pair<String, CropRect>>> {

        override suspend fun emit(value: FilmStripProvider.Result<Pair<String, CropRect>>) {
            value.tag.let { (guid, position) ->
                TiledBitmapDrawable(
                    value.bitmap,
                    value.index,
                    1f,
                ).apply {
                    // The focus is the crop rectangle's centre; for left 0, right 100, top 20 and
                    // bottom 60 it is (50, 40).
                    focus.set(
                        (position.left + position.right) / 2f,
                        (position.top + position.bottom) / 2f,
                    )
                }.let { tag ->
                    guid to tag
                }.let { pair ->
                    collector.emit(pair)
                }
            }
        }
    }
