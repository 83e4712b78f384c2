/*
 * Provides shared helpers for raw HttpURLConnection requests, coroutine retries, deep links,
 * screen reporting and cached preferences. A request usually goes from open*Connection through
 * write or addHeaders to read, which checks the status, hands the body to a callback and then
 * disconnects. readRawResponse and toResponse turn a JSON envelope into a RawResponse and then a
 * ScriptResult. The suspend helpers run work on the IO dispatcher or repeat a block, and each
 * retry helper decides which failures lead to another attempt. Many functions near the end are
 * thin aliases, some with JvmName, that forward unchanged to the helpers above them.
 */
@file:JvmName("NetworkUtilsKt")

package app.config2

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import app.api.client.http.HttpErrorThrower
import retrofit2.HttpException
import app.api.client.http.RequestSigner
import app.api.js.RawResponse
import app.api.js.ScriptResult
import app.consent.state.ConsentInfo
import app.consent.state.ConsentLocation
import app.consent.state.ConsentStatus
import app.editor.PreviewEvent
import app.ext.containsAny
import app.ext.reportException
import app.flow.IndexedList
import app.flow.MappedList
import app.flow.SingleLiveEvent
import app.image2.ImagePlaceholder
import app.image2.TextPlaceholder
import app.net.retry.Result
import app.preferences.AdvancedSettings
import app.ui.callback.ResultCallback
import app.cache.prefs.PrefCache
import app.reporting.screen.ReportingSink
import auth.intent.AuthResult
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.talvelia.promo.events.AppScreen
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.SocketException
import java.net.URL
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Leaves requestMethod at HttpURLConnection's default, GET, and sets 20,000 ms connect and read
 * timeouts; openConnection does not connect yet, so callers can still add headers.
 */
fun openGetConnection(url: String): HttpURLConnection {
    val con = URL(url).openConnection() as HttpURLConnection
    con.connectTimeout = 20 * 1000
    con.readTimeout = 20 * 1000
    con.doInput = true
    con.doOutput = false
    con.useCaches = false

    return con
}

/**
 * Only an obj that is a ReportingSink gets a screen, and any other object is ignored; a sink whose
 * activity class has no AppScreen annotation causes an IllegalArgumentException.
 */
inline fun FragmentActivity.setupReporting(obj: Any) {
    (obj as? ReportingSink)?.let {
        it.setScreen(this::class.java.getAnnotation(AppScreen::class.java)
            ?: throw IllegalArgumentException("AppScreen should be defined for $this"))
    }
}

/**
 * The first path segment chooses the event kind, tested in order with a case-insensitive
 * containsAny, and the second segment becomes the event's argument; for example /Share/abc gives
 * VideoRemovedEvent("abc").
 */
fun Uri.toDeepLink(): PreviewEvent {
    val firstPart = pathSegments.firstOrNull()
    val event = firstPart?.let {
        val secondPart = pathSegments.getOrNull(1)

        when {
            firstPart.containsAny("preview", "share", ignoreCase = true) -> {
                secondPart?.let { PreviewEvent.VideoRemovedEvent(it) }
            }
            firstPart.containsAny("edit", "create-from", ignoreCase = true) -> {
                secondPart?.let { PreviewEvent.VideoOpenedEvent(it) }
            }
            firstPart.containsAny("channel", "templates", ignoreCase = true) -> {
                secondPart?.let { PreviewEvent.VideoSelectedEvent(it) }
            }
            else -> PreviewEvent.ErrorEvent("Unsupported deep link $this")
        }
    }

    // event is null when the URI has no path segments or when a matching branch has no second
    // segment, as with /edit alone; both cases give the same ErrorEvent.
    return event ?: PreviewEvent.ErrorEvent("Unsupported deep link $this")
}

/**
 * Only a status of exactly "success" parses the payload, and a null value is replaced so
 * parsePayload never gets null; any other status, null included, becomes a Failure carrying
 * statusMsg or a fixed message.
 */
fun <T> RawResponse.toResponse(parsePayload: (String) -> T): ScriptResult<T> {
    return when (status) {
        "success" -> ScriptResult.Success(parsePayload(value ?: ""))
        else -> ScriptResult.Failure(statusMsg ?: "statusMsg is null") as ScriptResult<T>
    }
}

/**
 * A null Intent, a missing extra, an extra of another type or null results all give an empty map.
 */
val Intent?.authResultExtras: Map<String, String>
    get() = (this?.getParcelableExtra<Parcelable>("AUTH_RESULT_EXTRA") as? AuthResult)
        ?.results
        .orEmpty()

/**
 * Is null when getSystemService returns no download service.
 */
val Context.downloadManager: DownloadManager?
    get() = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

inline fun <T> HttpURLConnection.read(onRead: (InputStream) -> T): T {
    // The thrower is built before the status is read, so it is ready for any non-200 code.
    val errorThrower = HttpErrorThrower(this)

    try {
        // Reading responseCode sends the request if it has not gone out yet; only 200 counts as
        // success, so 201 or 204 also go to the error path.
        if (responseCode == HttpURLConnection.HTTP_OK) {
            return onRead(inputStream)
        } else {
            errorThrower(responseCode, errorStream) // will really throw an error
        }
    } finally {
        // disconnect runs whether onRead returns or throws, so onRead must finish with the stream
        // and must not keep it for later.
        disconnect()
    }
}

/**
 * Expects the reader at the start of an object and accepts fields in any order; a repeated key
 * keeps its last value, unknown keys are skipped, and statusMsg or hash that are not strings are
 * skipped and stay null.
 */
fun JsonReader.readRawResponse(): RawResponse {
    var status: String? = null
    var hash: String? = null
    var statusMsg: String? = null
    var payload: String? = null

    beginObject()

    while (hasNext()) {
        when (nextName()) {
            "statusMsg" -> {
                if (peek() == JsonToken.STRING) {
                    statusMsg = nextString()
                } else {
                    skipValue()
                }
            }
            "status" -> status = nextString()
            "payload" -> {
                // Consumes exactly one value of any type and stores it as JSON text, so {"a":1} is
                // kept as that text and a string "x" keeps its quotes.
                payload = JsonParser.parseReader(this).toString()
            }
            "hash" -> {
                if (peek() == JsonToken.STRING) {
                    hash = nextString()
                } else {
                    skipValue()
                }
            }
            else -> skipValue()
        }
    }

    // Succeeds only after every field has been consumed; status is then required, and a missing
    // status throws IllegalStateException.
    endObject()

    return RawResponse(
        status ?: throw IllegalStateException(),
        hash,
        statusMsg,
        payload
    )
}

// runs the block on the IO dispatcher and wraps its outcome into a Result
suspend fun <T> runOnIo(block: suspend (String) -> T): Result<T> =
    withContext(Dispatchers.IO) {
        // Any Exception becomes a Failure, while an Error thrown by the block still propagates out
        // of withContext.
        try {
            Result.Success(block(""))
        } catch (e: Exception) {
            Result.Failure(e) as Result<T>
        }
    }

// will retry when IOException happen with initialDelay & 5 retries (100, 200, 400, 800, 1000 delay) as an example
suspend inline fun <T> retryWithBackoff(
    retries: Int,
    initialDelay: Long,
    maxDelay: Long,
    factor: Double,
    crossinline block: suspend (Int) -> T
) : T {
    // Runs the block up to retries times with a 1-based attempt number, and only an IOException
    // leads to a wait and another try; with initialDelay 50, factor 3 and maxDelay 500 the waits
    // are 50, 150, 450, 500.
    var currentDelay = initialDelay
    repeat(retries - 1) { i ->
        try {
            return block(i + 1)
        } catch (e: IOException) {
            delay(currentDelay)
            // toLong truncates before the cap is applied, so fractional factors round the delay
            // down.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
    }

    // Runs outside the try, so a failure here reaches the caller; when retries is 1 or less the
    // loop is skipped and this is the only call.
    return block(retries) // last attempt
}

/**
 * Because the function is inline, return inside onSuccess returns from retryOnNetworkError itself.
 * With the default retries the loop is in practice unbounded, so the block decides when to stop by
 * returning or by throwing something that gets rethrown.
 */
suspend inline fun <T> retryOnNetworkError(
    retries: Int = Int.MAX_VALUE,
    initialDelay: Long = 100L,
    maxDelay: Long = 1000L,
    factor: Double = 2.0,
    crossinline block: suspend (Int) -> T
): T {
    var currentDelay = initialDelay
    repeat(retries - 1) { i ->
        runCatching { block(i + 1) }
            .onSuccess { return it }
            .onFailure { error ->
                when (error) {
                    is ArrayIndexOutOfBoundsException -> {}
                    is IllegalArgumentException -> {
                        reportException(error)
                        // A message such as "unexpected protocol" keeps retrying, while any other
                        // IllegalArgumentException is rethrown after being reported.
                        if (!error.message.orEmpty().contains("protocol", true)) {
                            throw error
                        }
                    }
                    is EOFException -> {
                        // This branch must stay before the IOException branch, since EOFException
                        // is an IOException and would otherwise be retried without being reported.
                        reportException(error)
                    }
                    is IOException -> {
                        // Common connectivity failures are retried quietly, and other IOExceptions
                        // are reported before the retry.
                        if (!error.isNetworkException()) {
                            reportException(error)
                        }
                    }
                    else -> {
                        throw error
                    }
                }
            }

        // Reached only after a failure that was not rethrown, since a success has already
        // returned.
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }

    return block(retries) // last attempt
}

suspend inline fun <T> retryOnUnauthorized(
    crossinline block: suspend (Int) -> T
): T {
    // Retries at once, with no delay, only when Retrofit's HttpException has code 401;
    // return@onFailure just ends the handler so the loop goes on, and any other failure is
    // rethrown.
    repeat(Int.MAX_VALUE - 1) { i ->
        runCatching { block(i + 1) }
            .onSuccess { return it }
            .onFailure { error ->
                if (error is HttpException && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    return@onFailure
                }
                else {
                    throw error
                }
            }
    }

    return block(Int.MAX_VALUE) // last attempt
}

/**
 * The fragment's own annotation is tried first, then its host activity's; requireActivity throws
 * IllegalStateException if the fragment is not attached and has no annotation.
 */
inline fun Fragment.setupReporting(obj: Any) {
    (obj as? ReportingSink)?.let {
        it.setScreen(this::class.java.getAnnotation(AppScreen::class.java)
            ?: requireActivity()::class.java.getAnnotation(AppScreen::class.java)
            ?: throw IllegalArgumentException("AppScreen should be defined for $this"))
    }
}

fun Context.shareVideo(
    @StringRes titleStringId: Int,
    fileUri: Uri,
    packageName: String
) {
    // setPackage limits the chooser to targets in packageName, and the read-permission flag lets
    // the receiver open fileUri.
    val intent = Intent(Intent.ACTION_SEND)
        .setPackage(packageName)
        .setType("video/*")
        .putExtra(Intent.EXTRA_STREAM, fileUri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, getString(titleStringId)))
}

/**
 * Reads the stored value or the default, applies block and writes the result; block must return
 * the complete new ConsentInfo.
 */
inline fun PrefCache<ConsentInfo>.update(crossinline block: ConsentInfo.() -> ConsentInfo) {
    set(block(getOrDefault()))
}

/**
 * doOutput is set before outputStream is requested; on failure the connection is closed and the
 * error rethrown, and on success the stream is closed by use and the connection is returned for
 * chaining.
 */
fun HttpURLConnection.write(signedParams: RequestSigner): HttpURLConnection {
    doOutput = true
    kotlin.runCatching {
        outputStream.use {
            signedParams.writeSigned(it)
        }
    }.onFailure {
        disconnect()
        throw it
    }

    return this
}

/**
 * Resource placeholders come in square and circle forms, while URL placeholders are only circles.
 */
fun createSquareIcon(@DrawableRes resId: Int) = ImagePlaceholder.ResourcePlaceholder(
    resId,
    ImagePlaceholder.Shape.SQUARE
)

fun createCircleIcon(@DrawableRes resId: Int) = ImagePlaceholder.ResourcePlaceholder(
    resId,
    ImagePlaceholder.Shape.CIRCLE
)

fun createCircleUrlIcon(url: String) = ImagePlaceholder.UrlPlaceholder(
    url,
    ImagePlaceholder.Shape.CIRCLE
)

fun createStringContent(string: String) = TextPlaceholder.StringTextPlaceholder(
    string
)

/**
 * Differs from openGetConnection only in the POST method and doOutput set to true.
 */
fun openPostConnection(url: String): HttpURLConnection {
    return (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 20 * 1000
        readTimeout = 20 * 1000
        requestMethod = "POST"
        doInput = true
        doOutput = true
        useCaches = false
    }
}

fun openPutConnection(url: String): HttpURLConnection {
    return (URL(url).openConnection() as HttpURLConnection).apply {
        connectTimeout = 20 * 1000
        readTimeout = 20 * 1000
        requestMethod = "PUT"
        doInput = true
        doOutput = true
        useCaches = false
    }
}

inline fun PrefCache<AdvancedSettings>.getOrDefault() = get() ?: AdvancedSettings()

/**
 * The default is returned but not written back, so the cache stays empty until set is called.
 */
inline fun PrefCache<ConsentInfo>.getOrDefault() =
    get() ?: ConsentInfo(ConsentLocation.UNKNOWN, ConsentStatus.UNKNOWN)

/**
 * For an empty list 0..-1 is an empty range, so every index gives null.
 */
inline fun <T> IndexedList<T>.getOrNull(index: Int) =
    if (index in 0..size()-1) {
        get(index)
    }
    else {
        null
    }

/**
 * getInputStream throws for error statuses such as 404, so the error body is returned instead;
 * errorStream may itself be null.
 */
fun HttpURLConnection.safeInputStream(): InputStream? {
    return try {
        inputStream
    } catch (e: IOException) {
        errorStream
    }
}

/**
 * The JvmName keeps this getter from clashing with the isNetworkException() function below on the
 * JVM.
 */
@get:JvmName("getIsNetworkException")
val Throwable.isNetworkException: Boolean get() = isNetworkException()

/**
 * Only the direct cause is checked; an IOException wrapping a SocketException is true, while
 * FileNotFoundException is false.
 */
fun Throwable.isNetworkException(): Boolean {
    return this is UnknownHostException
            || this is InterruptedIOException
            || this is SSLException
            || this is ProtocolException
            || this is SocketException
            || cause is SocketException
}

fun PackageManager.isPackageInstalled(packageName: String): Boolean {
    return try {
        // An installed but disabled package also reports false.
        getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun <T> createLiveData(
    block: suspend LiveDataScope<T>.() -> Unit
): LiveData<T> = SingleLiveEvent<T>(block)

fun <S, R> IndexedList<S>.map(block: (S) -> R): IndexedList<R> {
    return MappedList(this, block) as IndexedList<R>
}

/**
 * This alias and the ones after it forward unchanged; the JvmName forms take the receiver as their
 * first parameter.
 */
fun <T> HttpURLConnection.readResponse(onRead: (InputStream) -> T): T = read(onRead)

@JvmName("readResponseOf")
fun <T> readResponse(connection: HttpURLConnection, onRead: (InputStream) -> T): T = connection.read(onRead)

fun HttpURLConnection.writeSignedParams(params: RequestSigner): HttpURLConnection = write(params)

@JvmName("writeSignedParamsOf")
fun writeSignedParams(connection: HttpURLConnection, params: RequestSigner): HttpURLConnection =
    connection.write(params)

// The preview endpoint takes its parameters as request headers instead of a form body.
fun HttpURLConnection.addHeaders(params: RequestSigner): HttpURLConnection {
    // setRequestProperty replaces any earlier value for the same key and must run before the
    // connection is made.
    params.params.forEach { (key, value) -> setRequestProperty(key, value) }
    return this
}

fun HttpURLConnection.getInputStreamOrError(): InputStream? = safeInputStream()

fun JsonReader.parseRawResponse(): RawResponse = readRawResponse()

fun <T> RawResponse.toApiResponse(parsePayload: (String) -> T): ScriptResult<T> = toResponse(parsePayload)

@JvmName("authResultExtrasOf")
fun Intent?.getAuthResultExtras(): Map<String, String> = authResultExtras

fun PrefCache<AdvancedSettings>.getStatusOrDefault(): AdvancedSettings = getOrDefault()

fun PrefCache<AdvancedSettings>.readSettings(): AdvancedSettings = getOrDefault()

fun PrefCache<ConsentInfo>.getStateOrDefault(): ConsentInfo = getOrDefault()

fun PrefCache<ConsentInfo>.readConsent(): ConsentInfo = getOrDefault()

/**
 * Same as update but takes a plain, non-inline function.
 */
fun PrefCache<ConsentInfo>.updateState(block: (ConsentInfo) -> ConsentInfo) = set(block(getOrDefault()))

fun stringContent(string: String) = createStringContent(string)

@JvmName("mapSourceOf")
fun <S, R> IndexedList<S>.mapSource(transform: (S) -> R): IndexedList<R> = map(transform)

fun <S, R> mapSource(source: IndexedList<S>, transform: (S) -> R): IndexedList<R> = source.map(transform)

fun FragmentActivity.reportActivityScreen(viewModel: Any) = setupReporting(viewModel)

@JvmName("reportActivityScreenOf")
fun reportActivityScreen(activity: FragmentActivity, viewModel: Any) = activity.setupReporting(viewModel)

fun Fragment.reportFragmentScreen(viewModel: Any) = setupReporting(viewModel)

@JvmName("reportFragmentScreenOf")
fun reportFragmentScreen(fragment: Fragment, viewModel: Any) = fragment.setupReporting(viewModel)

// A Kotlin default argument called from Java: bit 2 of mask leaves fromBack at its default, false.
fun <T> onResultDefault(callback: ResultCallback<T>, result: T, fromBack: Boolean, mask: Int, marker: Any?) =
    callback.onResult(result, if (mask and 2 != 0) false else fromBack)

/**
 * Forwards every argument, including mask and marker, to onResultDefault.
 */
fun <T> postResult(callback: ResultCallback<T>, result: T, fromBack: Boolean, mask: Int, marker: Any?) =
    onResultDefault(callback, result, fromBack, mask, marker)

fun <T> `navigate$default`(callback: ResultCallback<T>, result: T, fromBack: Boolean, mask: Int, marker: Any?) =
    onResultDefault(callback, result, fromBack, mask, marker)

/**
 * A non-inline entry point to retryWithBackoff, so the block need not be crossinline.
 */
suspend fun <T> retryIO(retries: Int, initialDelay: Long, maxDelay: Long, factor: Double, block: suspend (Int) -> T): T =
    retryWithBackoff(retries, initialDelay, maxDelay, factor) { block(it) }

suspend fun <T> retryUnauthorized(block: suspend (Int) -> T): T = retryOnUnauthorized { block(it) }

/**
 * Keeps the default 100 ms start, 1000 ms cap and factor 2, and only the retry count changes.
 */
suspend inline fun <T> retryRequest(retries: Int, crossinline block: suspend (Int) -> T): T =
    retryOnNetworkError(retries, block = block)

/**
 * Keeps the unbounded default retry count and widens the Int millisecond values to Long.
 */
suspend inline fun <T> retry(initialDelayMs: Int, maxDelayMs: Int, crossinline block: suspend (Int) -> T): T =
    retryOnNetworkError(initialDelay = initialDelayMs.toLong(), maxDelay = maxDelayMs.toLong(), block = block)

suspend inline fun <T> withRetry(initialDelayMs: Int, maxDelayMs: Int, crossinline block: suspend (Int) -> T): T =
    retry(initialDelayMs, maxDelayMs, block)
