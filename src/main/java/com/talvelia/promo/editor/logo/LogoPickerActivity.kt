/*
 * Shows the user's logos in a grid where they can add, delete, set a default or select one, then
 * returns the selected logo to the caller. The adapter is given this activity, and each manager
 * method goes through the view model, with the resulting LogoListResult drawn by one shared
 * renderer. Adding runs as a single flow: a count check, the system image picker, file validation,
 * then the upload and a list refresh. onCreate reloads the list on every start, opens the picker
 * at once when there are no logos, and enables send only while a logo is selected.
 */
package com.talvelia.promo.editor.logo

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.provider.MediaStore
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.picker.PickUriContract
import app.config2.reportActivityScreen
import app.reporting3.PromoReporter
import app.editor.logo.LogoLoadMode
import app.editor.logo.GridSpacingDecoration
import app.editor.logo.LogoFileValidator
import app.editor.logo.LogoFileValidator.LogoRejectReason.FileTooLarge
import app.editor.logo.LogoFileValidator.LogoRejectReason.ImageTooSmall
import app.editor.logo.LogoFileValidator.LogoRejectReason.UnsupportedType
import app.editor.logo.LogoFileValidator.LogoValidationResult.Accepted
import app.editor.logo.LogoFileValidator.LogoValidationResult.Rejected
import app.editor.logo.LogoFileValidator.LogoValidationResult.ValidationFailed
import app.editor.logo.LogoListAdapter
import app.editor.logo.LogoListResult
import app.promo.mobile.editor.logo.LogoPickerManager
import app.promo.mobile.editor.logo.LogoPickerViewModel
import app.promo.mobile.editor.logo.LogoPickerViewModelFactory
import app.promo.mobile.editor.logo.PickerResult
import e.a.a.a.d.logo.actions.DefaultMarkCheckboxHandler
import e.a.a.a.d.logo.actions.LogoSelectedTracker
import e.a.a.a.d.logo.actions.LogoWidgetViewTracker
import e.a.a.a.d.logo.actions.RemoveLogoClickTracker
import e.a.a.a.d.logo.actions.UploadFailedHandler
import e.a.a.a.d.logo.actions.UploadStartedHandler
import app.ext.ActivityLauncher
import app.ext.BaseActivity
import app.ext.clicks
import app.ext.clicksFlow
import app.ext.launchForResult
import app.ext.lifecycleEvents
import app.ext.setGone
import app.ext.showErrorDialog
import app.popup.PopupFactory
import com.renbetix.mobile.R
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.koin.core.KoinComponent
import org.koin.core.inject

@AppScreen(screen = Screen.MY_LOGOS_SCREEN)
class LogoPickerActivity : BaseActivity(), LogoPickerManager, KoinComponent {

    /**
     * Callers start this screen through the companion, which is typed to the PickerResult that the
     * send button returns.
     */
    companion object : ActivityLauncher<PickerResult>(LogoPickerActivity::class.java)

    private val dialog by lazy { Dialog(this) }
    val analytics: PromoReporter by inject()
    /**
     * First access builds the view model with this activity and also reports the screen through
     * reportActivityScreen.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, LogoPickerViewModelFactory(this))[LogoPickerViewModel::class.java]
            .also { reportActivityScreen(this, it) }
    }
    /**
     * Used in add to turn a picked Uri into Accepted or Rejected; if it throws, add wraps the
     * error as ValidationFailed.
     */
    private val logoLoader by lazy { LogoFileValidator(this) }
    val adapter by lazy { LogoListAdapter(lifecycleAwareScope, this) }

    /**
     * The progress bar stays shown for the whole delete, and the returned list is drawn the same
     * way as any other result.
     */
    override suspend fun delete(id: String) {
        analytics.track(listOf(RemoveLogoClickTracker.INSTANCE))
        setLoading(true)
        viewModel.deleteLogo(id).showUploadResult()
        setLoading(false)
    }

    /**
     * Loaded replaces every adapter state and redraws the whole grid; Failed leaves the current
     * grid as it is and only shows a popup.
     */
    private fun LogoListResult.showUploadResult() {
        when (this) {
            is LogoListResult.Loaded -> {
                adapter.states = states
                adapter.notifyDataSetChanged()
            }
            is LogoListResult.Failed -> {
                getPromoApplication().popupHost.show(
                    popupContext(getString(when (cause) {
                        // The when covers both load modes: NETWORK gets the no-connection text and
                        // GENERAL the generic error.
                        LogoLoadMode.NETWORK -> R.string.error_no_connection
                        LogoLoadMode.GENERAL -> R.string.error_general
                    }), -1)
                )
            }
        }
    }

    override suspend fun add() {
        // take(1) reads the current list only once, so later emissions of logoItems can't reopen
        // the picker.
        viewModel.logoItems.take(1).filter {
            // The limit is 5: with 4 logos the picker opens, but with 5 an error dialog naming 5
            // shows and the chain stops here.
            val canAddMore = it.size < 5
            if (!canAddMore) {
                dialog.showErrorDialog(getPromoApplication().getString(R.string.maximum_number_of_logos,
                    5.toString()
                ))
            }
            canAddMore
        }.map {
            // Suspends until the picker returns; a null Uri is dropped by filterNotNull with no
            // message.
            launchForResult(PickUriContract(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), Unit).await() as Uri?
        }.filterNotNull().map {
            // Any exception while reading the file becomes ValidationFailed, so the flow reaches
            // the error dialog instead of failing.
            try { logoLoader.resolveFile(it) } catch (e: Throwable) {
                ValidationFailed(e)
            }
        }.onEach {
            when (it) {
                is ValidationFailed -> {
                    dialog.showErrorDialog(getString(R.string.failed_to_open_image))
                }
                is Rejected -> {
                    // Plain English reason for analytics, kept apart from the localized dialog
                    // text below.
                    val cause = when (it.reason) {
                        is UnsupportedType -> "format not supported"
                        is FileTooLarge -> "file size too big"
                        is ImageTooSmall -> "dimensions too small"
                    }
                    analytics.track(listOf(
                        UploadFailedHandler(it.fileType, cause)
                    ))
                    // The size and dimension messages include the limit value carried by the
                    // reason.
                    dialog.showErrorDialog(when (it.reason) {
                        is UnsupportedType -> getString(R.string.file_format_not_supported)
                        is FileTooLarge -> getString(R.string.file_size_too_big,
                            (it.reason as FileTooLarge).maxBytes.toString()
                        )
                        is ImageTooSmall -> getString(R.string.minimum_file_dimensions,
                            (it.reason as ImageTooSmall).minSize.toString()
                        )
                    })
                }
            }
        }.filterIsInstance<Accepted>().onEach {
            // The add tile is shown only while the upload and refresh run, and each flag change is
            // followed by notifyDataSetChanged so the grid redraws.
            adapter.showAddTile = true
            adapter.notifyDataSetChanged()
            analytics.track(listOf(UploadStartedHandler(
                viewModel.getFileExtension(it.uri))
            ))
            viewModel.uploadManager.uploadLogo(it.uri, it.width, it.height)
            // The upload result goes through the same renderer, so a failed upload shows a popup
            // and the add tile is still hidden afterwards.
            viewModel.observeUploads().showUploadResult()
            adapter.showAddTile = false
            adapter.notifyDataSetChanged()
        }.launchIn(lifecycleAwareScope)
    }

    /**
     * Unchecking sends null in place of the id, which clears the default.
     */
    override suspend fun setDefault(id: String, isDefault: Boolean) {
        analytics.track(listOf(DefaultMarkCheckboxHandler(isDefault)))
        setLoading(true)
        viewModel.setDefaultLogo(if (isDefault) id else null).showUploadResult()
        setLoading(false)
    }

    override suspend fun selectLogo(id: String) {
        analytics.track(listOf(LogoSelectedTracker.INSTANCE))
        // The send button's enabled state follows selectedLogo, which is collected in onCreate.
        viewModel.selectedLogoId.value = id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logo_picker)
        findViewById<ImageButton>(R.id.close)!!.setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.list)!!.run {
            // The grid has three columns, and the spacing decoration gets the same count so the
            // gaps line up.
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            addItemDecoration(GridSpacingDecoration(
                3, resources.getDimensionPixelSize(R.dimen.logo_picker_item_spacing),
                true
            ))
            adapter = this@LogoPickerActivity.adapter
        }
        viewModel.run {
            // The list reloads on every ON_START, not only the first one.
            lifecycle.lifecycleEvents().filter { it == Lifecycle.Event.ON_START }.onEach {
                loadLogos().showUploadResult()
            }.launchIn(lifecycleAwareScope)
            // Only the first count is checked: if it is 0 the picker opens right away, and later
            // counts of 0 never reopen it.
            loadedLogoCounts.take(1).filter { it == 0 }.onEach {
                add()
            }.launchIn(lifecycleAwareScope)
            selectedLogo.onEach {
                findViewById<ImageButton>(R.id.send_button)!!.isEnabled = it != null
            }.launchIn(lifecycleAwareScope)
        }
        // Clicks on a disabled button are filtered out, and the result takes the first value of
        // selectedLogo.
        findViewById<ImageButton>(R.id.send_button)!!.clicks().map {
            it.isEnabled
        }.filter { it }.onEach {
            setResult(RESULT_OK, resultIntent(PickerResult(viewModel.selectedLogo.first())))
            finish()
        }.launchIn(lifecycleAwareScope)
        analytics.track(listOf(LogoWidgetViewTracker.INSTANCE))
    }

    /**
     * The bar is hidden whenever isLoading is false.
     */
    fun setLoading(isLoading: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar)!!.setGone(!isLoading)
    }

    /** The view with [id], looked up on each call. */
    fun findViewCached(id: Int): View? = findViewById(id)

    /** Shows a list result the way the screen's own calls do. */
    @JvmName("showListResult")
    fun showUploadResult(result: LogoListResult) = result.showUploadResult()
}
