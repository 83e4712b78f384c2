/*
 * Runs a block against the cached assets zip for one density, holding a mutex so calls never
 * overlap. If opening or reading the zip fails, it retries once with a forced re-fetch.
 */
package app.assets.zip

import app.api.client.EditorServiceClient
import app.ext.fetchAssetsZip
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AssetsZip(val assetsApi: Deferred<EditorServiceClient>, val cacheDir: File, val density: String) {
 private val mutex=Mutex()
 suspend fun <R>useZip(block: suspend ZipFile.() -> R):R{
  return mutex.withLock {
   val assets=getAssets(false)
   // If the existing zip cannot be used, fetch it again with force
   runCatching {
    withContext(Dispatchers.IO){
     ZipFile(assets).use { it.block() }
    }
   }.getOrNull() ?: run {
    getAssets(true).let {
     withContext(Dispatchers.IO){
      ZipFile(it).use { zip -> zip.block() }
     }
    }
   }
  }
 }
 private suspend fun getAssets(force: Boolean): File{
  return fetchAssetsZip(assetsApi.await(), cacheDir,density,force)
 }
}
