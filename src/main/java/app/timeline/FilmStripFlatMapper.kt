/*
 * For one clip list, produces guid-to-drawable pairs for the timeline film strips. Video clips go
 * through ClipPreviewFlow and the view model's film strip cache, and the results are flattened
 * concurrently and turned into drawables by MappedStripFlow. Photo clips go through
 * PhotoStripsFlow instead. The two flows are joined with concatFlows, with the video flow passed
 * first.
 */
package app.timeline

import app.ext.concatFlows
import app.ext.flattenConcurrently
import app.media.filmstrip.ProvidedFlow
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.ClipType
import editor.preview.drawable.TiledBitmapDrawable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow

internal class FilmStripFlatMapper(
    private val viewModel: TimelineViewModel,
    private val maxStrips: Int,
) : suspend (FlowCollector<Pair<String, TiledBitmapDrawable>>, List<Clip>) -> Unit {

    /**
     * Filters the same list twice, once per clip type, then suspends until the joined flow has
     * been fully collected into the given collector.
     */
    override suspend fun invoke(
        collector: FlowCollector<Pair<String, TiledBitmapDrawable>>,
        lastList: List<Clip>,
    ) {
        ProvidedFlow(
            upstream = lastList.let { list ->
                viewModel.filterClips(
                    list = list,
                    type = ClipType.VIDEO,
                ).let { clips ->
                    ClipPreviewFlow(
                        upstream = clips.asFlow(),
                        otherUpstream = clips.asFlow(),
                        previewSize = maxStrips,
                    )
                }
            },
            provider = viewModel.filmStripCache,
        ).flattenConcurrently().let(::MappedStripFlow).let { first ->
            PhotoStripsFlow(
                upstream = lastList.let { list ->
                    viewModel.filterClips(
                        list = list,
                        type = ClipType.PHOTO,
                    )
                }.asFlow(),
                viewModel = viewModel,
            ).let { second ->
                concatFlows(
                    first,
                    second,
                )
            }
        }.let { pairFlow ->
            pairFlow.collect(collector)
        }
    }
}
