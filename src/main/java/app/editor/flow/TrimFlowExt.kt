package app.editor.flow

import android.graphics.RectF
import com.google.android.exoplayer2.source.MediaSource

// Kotlin call forms of the view models' static helpers, which take the view model first.

internal fun CropViewModel.clampCrop(rect: RectF, offset: Float): RectF = CropViewModel.clampCrop(this, rect, offset)

internal fun CropViewModel.setDirty(dirty: Boolean) {
    this.dirty = dirty
}

internal fun TrimViewModel.clipMediaSource(source: MediaSource, start: Float, end: Float): MediaSource =
    TrimViewModel.clipMediaSource(this, source, start, end)

internal fun TrimViewModel.createMediaSource(): MediaSource = TrimViewModel.createMediaSource(this)
