@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.client.EditorServiceClient
import app.api.client.ServerApiContext
import app.assets.zip.AssetDownloader
import app.assets.zip.AssetsZip
import app.assets.zip.assetBitmapGetter
import app.assets.zip.zipBitmapLoader
import app.net.response.ApiResult
import app.api.request.PromoVideosSessionNoLog
import com.renbetix.server.sync.model.media.MusicFilters
import e.a.a.g1.music.api.GetMusicFiltersLambda
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The assets zip for the density and the server's current version, cached in cacheDir under both;
 * it is downloaded when missing or empty, or when force is set.
 */
suspend fun fetchAssetsZip(api: EditorServiceClient, cacheDir: File, density: String, force: Boolean): File {
    val version = withContext(Dispatchers.IO) { api.fetchVersion() }
    val zip = File(cacheDir, "assets-$density-$version.zip")
    if (force || !zip.exists() || zip.length() == 0L) {
        AssetDownloader(zip, api, force, density).download()
    }
    return zip
}

suspend fun loadBitmap(assets: AssetsZip, path: String): Bitmap? = assets.useZip { zipBitmapLoader(path)(this) }

fun AssetsZip.loadBitmapLiveData(path: String): LiveData<Bitmap> = liveData {
    assetBitmapGetter(this@loadBitmapLiveData, path)(this)
}

/**
 * The music filters, or null when the server answers with an error.
 */
suspend fun ServerApiContext<PromoVideosSessionNoLog>.fetchMusicFilters(): MusicFilters? {
    @Suppress("UNCHECKED_CAST")
    val result = call(block = GetMusicFiltersLambda(null) as suspend (PromoVideosSessionNoLog) -> ApiResult<MusicFilters>)
    return (result as? ApiResult.Success)?.body
}
