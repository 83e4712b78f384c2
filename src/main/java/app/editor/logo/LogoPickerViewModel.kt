package app.editor.logo

import android.app.Application
import android.net.Uri
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.lifecycle.AndroidViewModel
import app.api.request.PromoVideosSession
import e.a.a.a.d.logo.actions.UploadFailedHandler
import e.a.a.a.d.logo.actions.UploadSuccessHandler
import app.ext.app
import app.ext.brandApi
import app.editor.logo.BrandProvider.BrandResult
import app.ext.buildFromConfig
import app.ext.classifyError
import app.ext.getGlobalKoin
import app.net.response.ApiResult
import app.reporting3.PromoReporter
import com.renbetix.server.sync.model.brand.Brand
import com.renbetix.server.sync.model.brand.Logo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import org.koin.core.KoinComponent
import java.util.Locale

/**
 * Keeps one brand's logo list and the id of the selected logo. Each request (load, delete, set
 * default) and each finished upload ends by replacing the whole list, and the selection and item
 * flows are rebuilt from it.
 */
class LogoPickerViewModel(
    application: Application,
    args: BrandLogoKey,
) : AndroidViewModel(application), KoinComponent {

    @JvmField
    val sourceUri = args.brandId

    @JvmField
    val brandId: String = args.brandId

    private val repository = BrandProvider(app().brandApi())
    /**
     * Fetched from the global Koin container the first time an upload result is reported, since
     * only observeUploads uses it.
     */
    private val analytics: PromoReporter by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    /**
     * Starts from args.label and is matched against Logo.id, so it holds a logo id; every
     * LogoItemState gets a read-only view of it.
     */
    val selectedLogoId = MutableStateFlow(args.label)

    private val logos = MutableStateFlow<List<Logo>>(emptyList())

    val uploadManager = LogoUploadClient(app(), args.brandId)

    // actual sizes of received logos
    private val logoSizes: MutableMap<String, Size> = mutableMapOf()

    val uploading = uploadManager.uploadEvents.map { it is LogoUploadController.UploadState.UploadIdle }

    /**
     * Emits whenever the list or the selected id changes; if the selected id is not in the list,
     * the result is null.
     */
    val selectedLogo: Flow<LogoSelection?> = logos.combine(selectedLogoId) { logos, id ->
        logos.firstOrNull { it.id == id }
    }.map { logo ->
        val size = logo?.let { logoSizes[it.id] }
        // Also null when the logo is found but logoSizes has no entry for it yet; logoSizes is a
        // plain map, not a flow, so a size added later shows only after the list or the id next
        // changes.
        if (logo != null && size != null) LogoSelection(logo, size.width, size.height) else null
    }

    val logoItems = logos.map { toItems(it) }

    /** The number of logos after each successful load, the latest one replayed. */
    val loadedLogoCounts = MutableSharedFlow<Int>(replay = 1)

    /**
     * Points KoinComponent lookups, including analytics, at the global Koin instance.
     */
    override fun getKoin() = getGlobalKoin()

    /**
     * Runs the request through the repository. On success it replaces the list, emits its count
     * and returns it as items; on failure the list stays as it was and the cause is passed on.
     */
    suspend fun fetchLogos(call: (suspend PromoVideosSession.() -> ApiResult<Brand>)): LogoListResult {
        return when (val result = repository.call(call)) {
            is BrandResult.Success -> {
                logos.value = result.brand.logos
                loadedLogoCounts.tryEmit(result.brand.logos.size)
                LogoListResult.Loaded(toItems(result.brand.logos))
            }
            is BrandResult.Failure -> LogoListResult.Failed(result.cause)
        }
    }

    /**
     * Every item gets the same selection flow and the same mutable logoSizes instance that
     * selectedLogo reads.
     */
    private fun toItems(logos: List<Logo>) = logos.map {
        LogoItemState(
            data = it,
            currentId = selectedLogoId.asStateFlow(),
            logoSizes = logoSizes
        )
    }

    /** Await until one upload attempt is finished **/
    suspend fun observeUploads(): LogoListResult = uploadManager.uploadEvents.filterIsInstance<LogoUploadController.UploadState.UploadActive>()
        .map { it.state }
        .transform { state ->
            when (state) {
                is LogoUploadController.UploadOutcome.UploadSuccess -> when (val result = state.result) {
                    is LogoUploader.UploadResult.UploadSuccess -> {
                        // The upload result carries the full new list, which replaces the current
                        // one as in fetchLogos, but no count is emitted to loadedLogoCounts here.
                        logos.value = result.logos
                        val fileType = getFileExtension(Uri.parse(result.params.uri))
                        analytics.dispatchBundle(UploadSuccessHandler(fileType).buildFromConfig())
                        // first() stops collecting at the first emitted result, so only one active
                        // upload state is awaited; idle states were filtered out above.
                        emit(LogoListResult.Loaded(toItems(result.logos)))
                    }
                    is LogoUploader.UploadResult.UploadFailure -> {
                        val fileType = getFileExtension(Uri.parse(result.params.uri))
                        // Builds the reason text sent to analytics; for example, a StatusError
                        // with code 500 gives "cloud server response code:  500" with both spaces.
                        val reason = when (result.cause) {
                            LogoUploader.UploadError.NoResponse -> "local error"
                            is LogoUploader.UploadError.StatusError -> "cloud server response code:  ${result.cause.code}"
                            is LogoUploader.UploadError.ResponseError -> "api error: ${result.cause.response.message}"
                        }
                        analytics.dispatchBundle(UploadFailedHandler(fileType, reason).buildFromConfig())
                        // The caller gets only a general failure; the detailed reason goes only to
                        // analytics.
                        emit(LogoListResult.Failed(LogoLoadMode.GENERAL))
                    }
                }
                is LogoUploadController.UploadOutcome.UploadFailure -> emit(LogoListResult.Failed(state.error.classifyError()))
            }
        }.first()

    suspend fun loadLogos(): LogoListResult = fetchLogos(brandCall(GetLogosAction(this, null)))

    /**
     * The selected id is not cleared here; if the server's list no longer holds it, selectedLogo
     * emits null.
     */
    suspend fun deleteLogo(id: String): LogoListResult = fetchLogos(brandCall(LogoDeleteJob(this, id, null)))

    /** A null id clears the brand's default logo. */
    suspend fun setDefaultLogo(id: String?): LogoListResult = fetchLogos(brandCall(SetDefaultLogoAction(this, id, null)))

    // The request blocks are compiled suspend lambdas that take the session as their receiver.
    @Suppress("UNCHECKED_CAST")
    private fun brandCall(block: Any) = block as suspend PromoVideosSession.() -> ApiResult<Brand>

    /**
     * Returns an empty string when the resolver has no MIME type for the uri or the type has no
     * known extension; otherwise it returns the lowercased extension, so "image/png" gives "png".
     */
    fun getFileExtension(uri: Uri): String {
        val type = app().contentResolver.getType(uri) ?: return ""
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(type)?.lowercase(Locale.getDefault()) ?: ""
    }
}
