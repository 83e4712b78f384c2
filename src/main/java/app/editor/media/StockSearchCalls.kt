package app.editor.media

import app.api.client.UrlBuilder
import app.api.request.VideoApiClient
import app.api.request.VideoApiClient2
import app.net.post.HttpErrorThrower
import app.net.post.HttpRequest
import app.net.response.ApiResult
import com.google.gson.Gson
import com.google.gson.stream.JsonReader

/** The stock library's view model: search input, the two search clients and the thumbnail urls. */
typealias StockLibraryViewModel = MediaPickerViewModel

/** Posts to path under the footage client's base; block writes the form. */
internal inline fun <reified T> VideoApiClient.get(path: String, block: HttpRequest.() -> Unit): ApiResult<T> {
    val request = post(endpoint + path)
    request.block()
    return request.readResponse(
        { body -> cache.parse(body) { gson: Gson, reader: JsonReader -> gson.fromJson<T>(reader, T::class.java) } },
        HttpErrorThrower(request.connection))
}

/** Posts to path under the photo client's base; block writes the form. */
internal inline fun <reified T> VideoApiClient2.get(
    path: String,
    block: app.net.post.defaults.HttpRequest.() -> Unit
): ApiResult<T> {
    val request = post(baseUrl + path)
    request.block()
    return request.readResponse(
        { body -> options.parse(body) { gson: Gson, reader: JsonReader -> gson.fromJson<T>(reader, T::class.java) } },
        HttpErrorThrower(request.connection))
}

internal fun HttpRequest.form(vararg params: Pair<String, Any?>) {
    writeForm(*params)
}

internal fun app.net.post.defaults.HttpRequest.form(vararg params: Pair<String, Any?>) {
    writeForm(*params)
}

/** A CDN url of the image at url, scaled to fit width x height. */
internal fun UrlBuilder.resizeUrl(url: String, width: Int, height: Int): String =
    buildBestFitLogoUrl(url, width, height)
