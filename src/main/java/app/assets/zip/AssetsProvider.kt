/*
 * Supplies the assets list, parsed with the client's Gson, from a cache file named after the
 * server's version or else from a download. The list is computed once, eagerly, in a Deferred on
 * an IO scope. The download is retried, and its bytes are both parsed and written to the cache in
 * a separate job.
 */
package app.assets.zip

import app.api.client.EditorServiceClient
import app.config2.retry
import app.ext.reportException
import com.renbetix.server.api.data.AssetsList
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AssetsProvider(val assetsApi: Deferred<EditorServiceClient>, val cacheDir: File):CoroutineScope {
 private val scope=CoroutineScope(Dispatchers.IO)
override val coroutineContext: CoroutineContext
 get()=scope.coroutineContext
 val assetsListAsync=async{
  val api=assetsApi.await()
  val version=api.fetchVersion()
  val cacheFile=File(cacheDir,"assets-list-$version.json")
  // A non-empty cached list is used as long as it can be parsed
  if (cacheFile.exists() && cacheFile.length()>0){
   // A parse failure is reported and yields null, so control falls through to downloading.
   runCatching {
    parseAssets(api,cacheFile.inputStream())
   }.getOrElse {
    it.reportException()
    null
   }?.let {
    return@async it
   }
  }
  val bytes=download(api)
  // The write runs in the background and its failure is only reported; the downloaded list is
  // returned either way.
  launch {
   runCatching {
    cacheFile.writeBytes(bytes)
   }.getOrElse {
    it.reportException()
   }
  }
  parseAssets(api, ByteArrayInputStream(bytes))
 }
 private fun parseAssets(api: EditorServiceClient, stream: InputStream):AssetsList{
  return stream.use {
   val json = api.gson.newJsonReader(InputStreamReader(stream))
   api.gson.fromJson<AssetsList>(json, AssetsList::class.java)
  }
 }
 private suspend fun download(api: EditorServiceClient):ByteArray{
  return retry(1000,5000){
   ByteArrayOutputStream().use {
    api.downloadAssetsList(it)
    it
   }
  }.toByteArray()
 }
}
