package app.editor.clip

import androidx.core.os.bundleOf
import app.editor.flow.CropRect
import app.editor.flow.TrimSettings
import app.editor.media.MediaInputState
import app.editor.photo.PhotoEditorInput
import app.editor2.EditorManager
import app.ext.StateSource
import app.ext.selectedClipOrNull
import app.reporting2.Reporter
import app.tracking.EventList
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.ClipType
import com.renbetix.server.api.data.PhotoCrop
import media.source.NumericRect

/*
 * The inputs of the screens the clip menu opens, built from the selected clip. Each screen keeps
 * its input in a bundle under the input's property names.
 */

/** Sends the events built by bundle, under screen when one is given. */
internal fun <T> Reporter<T>.updateState(screen: String? = null, bundle: T.() -> EventList) = report(screen, bundle)

/** The clip's length on the timeline, in seconds. */
private val Clip.length: Float
    get() = timeline.end.timestamp - timeline.start.timestamp

/** The media library's input: videos for a video clip, at least as long as the clip. */
internal fun EditClipViewModel.createMediaInput(): MediaInputState? {
    val clip = selectedClipOrNull ?: return null
    return MediaInputState(StateSource.BundleSource()).apply {
        isVideos = clip.type == ClipType.VIDEO
        minDuration = clip.length
        keyword = if (clip.type == ClipType.VIDEO) clip.video.keyword else clip.photo?.keyword
    }
}

/** Trim and fit of a video clip: the clip's part of its video, with the clip's aspect ratio. */
internal fun EditClipViewModel.createTrimSettings(): TrimSettings? {
    val clip = selectedClipOrNull?.takeIf { it.type == ClipType.VIDEO } ?: return null
    val start = clip.timeline.offset ?: 0f
    val source = StateSource.BundleSource()
    source.bundle.putAll(bundleOf(
        "videoUrl" to clip.video.previewUrl,
        "smallPreviewUrl" to clip.video.smallPreviewUrl,
        "aspectRatio" to clip.crop.aspectRatio,
        "duration" to clip.video.duration,
        "selectionStart" to start,
        "selectionEnd" to (start + clip.length).coerceAtMost(clip.video.duration)))
    return TrimSettings(source)
}

/** The photo editor's input for a photo clip: its photo, crop, animation and transition. */
internal fun EditClipViewModel.createPhotoEditorInput(): PhotoEditorInput? {
    val clip = selectedClipOrNull?.takeIf { it.type == ClipType.PHOTO } ?: return null
    val photo = clip.photo ?: return null
    val crop = clip.crop
    val source = StateSource.BundleSource()
    source.bundle.putAll(bundleOf(
        "photoUrl" to photo.url,
        "photoCrop" to PhotoCrop(crop.aspectRatio, crop.x.toInt(), crop.y.toInt(), crop.w.toInt(), crop.h.toInt()),
        "animationId" to (clip.animation?.id ?: "none"),
        "transitionId" to clip.timeline.start.transition))
    return PhotoEditorInput(source)
}

/**
 * Applies a trim result to the selected clip: its crop (x1, y1, x2, y2 of range) and its offset
 * in the video, then re-renders it.
 */
internal suspend fun EditorManager.setCropAndOffset(range: NumericRect<Float>, offset: Float) {
    val clip = editorState.findSelectedClip() ?: return
    val cropRect = CropRect(range.x1, range.y1, range.x2, range.y2)
    val result = newClipController(clip).setCropAndOffset(cropRect, offset)
    editorState.updateClips(result)
    session.viewHandler.renderClip(clip.guid, 0.25f)
    currentTimeFor(clip)
}
