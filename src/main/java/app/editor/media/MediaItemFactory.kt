package app.editor.media

import kotlin.coroutines.Continuation

/**
 * Builds a MediaItem whose remove action is a suspend block; MediaItem keeps it in its
 * continuation-taking form.
 */
@Suppress("UNCHECKED_CAST")
internal fun mediaItem(
    previewUrl: String,
    thumbnailUrl: String,
    output: MediaSource,
    remove: suspend () -> Unit
): MediaItem = MediaItem(previewUrl, thumbnailUrl, output, remove as (Continuation<Unit>) -> Any?)
