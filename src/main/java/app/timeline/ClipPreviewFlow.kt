/*
 * Turns each upstream Clip into a film-strip request for its small preview video. The request
 * covers the clip's span on the timeline and carries the clip guid and crop rectangle as its tag.
 */
package app.timeline

import app.editor.clip.ClipCropModel
import app.editor.flow.CropRect
import app.ext.clipDuration
import app.media.filmstrip.FilmStripProvider
import app.media.filmstrip.PreviewAspect
import com.renbetix.server.api.data.Clip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ClipPreviewFlow(val upstream: Flow<Clip>, val otherUpstream: Flow<*>, val previewSize: Int)
    : Flow<FilmStripProvider.Request<Pair<String, CropRect>>> {
    override suspend fun collect(collector: FlowCollector<FilmStripProvider.Request<Pair<String, CropRect>>>) {
        upstream.collect {
            var clip = it
            val url = clip.video.smallPreviewUrl
            val size = previewSize
            // Throws if the timeline offset is null; otherwise the range runs from offset to
            // offset plus duration, e.g. offset 2 and duration 3 give 2..5.
            val timeRange = clip.uiTime.timeline.offset!!.let { offset ->
                offset..offset + clipDuration(clip.uiTime.timeline)
            }
            val guid = clip.guid
            val crop = ClipCropModel(clip).cropRect
            // The guid-and-crop pair travels with the request as its tag.
            collector.emit(FilmStripProvider.Request(url, PreviewAspect.ClipSettings(), timeRange, guid to crop))
        }
    }

}
