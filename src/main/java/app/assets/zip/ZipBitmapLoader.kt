/*
 * Decodes a bitmap from one named entry of a zip archive, reading on the IO dispatcher; a missing
 * entry returns null without switching dispatchers.
 */
package app.assets.zip

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun interface ZipBitmapLoader {
    suspend operator fun invoke(zip: ZipFile): Bitmap?
}

internal fun zipBitmapLoader(
    path: String,
): ZipBitmapLoader = ZipBitmapLoader { archive ->
    archive.getEntry(path)?.let { entry ->
        withContext(Dispatchers.IO) {
            ZipInputStream(
                entry = entry,
                archive = archive,
            ).invoke()
        }
    }
}

/**
 * Returns a deferred decode, so the stream is opened only when the lambda runs, on whatever thread
 * invokes it.
 */
internal fun ZipInputStream(
    entry: ZipEntry,
    archive: ZipFile,
): () -> Bitmap? = {
    BitmapFactory.decodeStream(archive.getInputStream(entry))
}
