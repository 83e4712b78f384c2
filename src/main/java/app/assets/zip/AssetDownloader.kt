/*
 * Streams one asset, named by its URL string, from the editor service client into the target file
 * on the IO dispatcher.
 */
package app.assets.zip

import app.api.client.EditorServiceClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class AssetDownloader(
    private val target: File,
    private val source: EditorServiceClient,
    private val flag: Boolean,
    private val assetUrl: String
) {
    suspend fun download() = withContext(Dispatchers.IO) {
        // FileOutputStream creates or truncates target when opened, and use closes it whether or
        // not downloadAsset throws.
        FileOutputStream(target).use {
            source.downloadAsset(assetUrl, it)
        }
    }
}
