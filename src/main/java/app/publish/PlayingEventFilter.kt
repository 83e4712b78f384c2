package app.publish

import app.media.filmstrip.PreviewResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Passes on only the [PreviewResult.UploadStatus] events of [flow].
 */
class PlayingEventFilter(
    private val flow: Flow<Any?>
) : Flow<Any?> by flow.filter({ it is PreviewResult.UploadStatus })
