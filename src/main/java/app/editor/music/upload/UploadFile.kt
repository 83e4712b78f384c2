package app.editor.music.upload

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor

/**
 * An audio file the user picked for upload, described from its open descriptor: its title, MIME
 * type, size in bytes and duration in milliseconds.
 */
class UploadFile(
    val uri: Uri,
    val name: String,
    val mimeType: String?,
    val size: Long,
    val duration: Long,
) {
    companion object {
        /**
         * Reads the file's metadata and closes the descriptor. A file without a title is named
         * after the last segment of its uri; one whose duration can't be read counts as 0 ms.
         */
        fun from(uri: Uri, descriptor: ParcelFileDescriptor): UploadFile = descriptor.use {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(it.fileDescriptor)
                UploadFile(
                    uri = uri,
                    name = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                        ?: uri.lastPathSegment.orEmpty(),
                    mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE),
                    size = it.statSize,
                    duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L,
                )
            } finally {
                retriever.release()
            }
        }
    }
}
