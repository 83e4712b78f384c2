/*
 * Runs the photo crop editor: it loads the photo with Picasso, fits it once both the bitmap and
 * the image view layout exist, and then wires crop gestures and the bottom menus. A WebView runs
 * JavaScript with a bridge named "promoapp". Bridge messages go to the photo repository, and
 * repository requests are evaluated back in the WebView. Nearly all wiring happens in onCreate as
 * flows collected in lifecycleScope or in safe scopes. Analytics go through one reporter tagged
 * with Screen.TRIM_AND_FIT. The public accessors and the view lookup let the external jobs and
 * lambdas reach this activity's state.
 */
package com.talvelia.promo.editor.photo

import android.animation.RectEvaluator
import android.animation.TimeAnimator
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen
import com.squareup.picasso.Picasso
import app.tracking.EventList
import app.ext.asResultFlow
import app.ext.clicks
import app.ext.clicksFlow
import app.ext.collectInScope
import app.client.core.ext.concatFlows
import app.ext.createSafeScope
import app.ext.distinct
import app.client.core.ext.layoutChangeFlow
import app.client.core.ext.onEachLatest
import app.ext.setGone
import app.ext.showGeneralError
import app.ext.showNoConnectionError
import app.ext.showView
import app.client.core.ext.toRect
import app.ext.transformFlow
import app.ext.wrapScreenValue
import app.promo.js.JsBridge
import app.promo.js.messages
import app.logo.util.LogoLoadState
import app.editor.photo.AnimationsMenuFlow
import app.editor.photo.BindBottomMenuAltJob
import app.editor.photo.BindBottomMenuJob
import app.editor.photo.BindVisualsCoroutine
import app.editor.photo.BottomMenuLayoutLambda
import app.editor.photo.BottomMenuShowAllJob
import app.editor.photo.BottomMenuShowTabsJob
import app.editor.photo.BottomMenuSyncLambda
import app.editor.photo.ConsoleLogJob
import app.editor.photo.CropFlatMapLambda
import app.editor.photo.CropTransformLambda
import app.editor.photo.FinishWithResultJob
import app.editor.photo.ImageFitter
import app.editor.photo.PhotoEditorAdapter
import app.editor.photo.PhotoEditorViewModel
import app.editor.photo.PhotoVisualsViewModel
import app.editor.photo.TransitionsMenuFlow
import app.editor.photo.WebErrorHandlerJob
import app.editor.photo.WebViewEvalLambda
import app.client.core.feature.photo.cropEvents
import app.editor.photo.analytics.AnalyticsEvents
import app.editor.photo.util.ConsoleLogChromeClient
import app.editor.photo.util.WebErrorClient
import app.client.core.feature.photo.web.consoleMessages
import app.client.core.feature.photo.web.errors
import app.reporting2.Reporter
import kotlinx.android.synthetic.main.activity_photo_editor.*
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.io.IOException
import kotlin.math.pow
import kotlin.math.sqrt

class PhotoEditorActivity : FragmentActivity(), Reporter<AnalyticsEvents> {

    /**
     * Holds the epoch millis when the no-connection message was last shown; the starting 0 lets
     * the first message through.
     */
    private var lastErrorToastTime = 0L

    /**
     * Every report from this class, including those made through the Reporter override, goes
     * through this wrapper, so each event carries the TRIM_AND_FIT screen value.
     */
    private val reporter: Reporter<AnalyticsEvents> = wrapScreenValue(Screen.TRIM_AND_FIT, AnalyticsEvents.INSTANCE)

    private val photoEditorViewModel by viewModels<PhotoEditorViewModel>()

    private val transitionViewModel by viewModels<PhotoVisualsViewModel>()

    /**
     * Built on first use, which happens inside the bitmap/layout combine, so imgPhoto already
     * exists after setContentView; touching it earlier would fail.
     */
    val cropper: ImageFitter by lazy {
        ImageFitter(imgPhoto)
    }

    /**
     * Exposes the Lazy object itself as a public field; the fade transition is inflated only when
     * .value is first read.
     */
    @JvmField val menuTransition: Lazy<Transition> = lazy {
        TransitionInflater.from(this).inflateTransition(R.transition.fade_normal)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_photo_editor)

        val state = photoEditorViewModel.stateHolder

        val ratio = state.photoCrop.aspectRatio

        // Clones the inflated constraints, sets viewBack's ratio from the stored crop and writes
        // them back; this needs setContentView to have run first.
        ConstraintSet().apply {
            clone(constraint)
            setDimensionRatio(viewBack.id, ratio)
            applyTo(constraint)
        }

        recyclerView.adapter = PhotoEditorAdapter(this.createSafeScope())

        val photoRepository = photoEditorViewModel.photoRepository

        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        // JavaScript is required for the bridge and for the evaluated requests;
        // LOAD_CACHE_ELSE_NETWORK serves cached resources even when they are stale.
        with(webView.settings) {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            mediaPlaybackRequiresUserGesture = false
        }

        with(webView) {
            setInitialScale(100)
            setBackgroundColor(Color.TRANSPARENT);
        }

        WebErrorClient().also { client ->
            client.errors()
                .onEach(WebErrorHandlerJob(null, this) as suspend (Any) -> Unit)
                .collectInScope(this.createSafeScope())
            webView.webViewClient = client
        }

        ConsoleLogChromeClient().also { chromeClient ->
            chromeClient.consoleMessages()
                .onEach(ConsoleLogJob(null) as suspend (Any) -> Unit)
                .collectInScope(this.createSafeScope())
            webView.webChromeClient = chromeClient
        }

        // The bridge is added before any loadUrl call, so the first page loaded already sees the
        // promoapp object.
        val jsBridge = JsBridge()
        webView.addJavascriptInterface(jsBridge, "promoapp")
        val bridgeMessages = jsBridge.messages()

        // received() comes from the repository's scope and turns the bridge messages into a flow
        // bound to the activity lifecycle.
        with(photoRepository) {
            bridgeMessages.received()
        }.collectInScope(lifecycleScope)

        photoRepository.requests
            .onEach(WebViewEvalLambda(null, webView, jsBridge, lifecycleScope))
            .collectInScope(lifecycleScope)

        btnClose.clicksFlow()
            .onEach {
                invoke(bundle = FinishActivityAction)
                finish()
            }
            .collectInScope(lifecycleScope)

        // Load errors are handled in this onEach and then dropped by the filter. An IOException
        // gets the throttled no-connection message and any other error gets the general one. Both
        // paths call hideProgress.
        Picasso.get().load(photoEditorViewModel.photoUrl).asResultFlow()
            .onEach {
                if (it is LogoLoadState.ErrorState) {
                    when (it.exception) {
                        is IOException -> showErrorToast()
                        else -> showGeneralError()
                    }
                    hideProgress()
                }
            }
            .filterIsInstance<LogoLoadState.SuccessState>()
            .map { it.bitmap }
            .combine(imgPhoto.layoutChangeFlow().distinct()) { bitmap, _ ->
                imgPhoto.setImageBitmap(bitmap)
                // The image is fitted to the saved crop before init receives the bitmap's pixel
                // size.
                cropper.fitToRect(RectF(photoEditorViewModel.crop.toRect()))
                photoEditorViewModel.init(bitmap.width, bitmap.height)

                hideLoadingOverlays()

                // The hint is shown and the first animatable compound drawable is started;
                // onUserInteraction undoes both.
                with(txtPinchHint) {
                    visibility = View.VISIBLE

                    compoundDrawablesRelative.filterIsInstance<Animatable>().firstOrNull()?.start()
                }

                // Both menus share transitionViewModel as their initiator, and their merged output
                // passes through sync, layout and show-all in that order.
                val menuInitiator = transitionViewModel

                val animationsMenu = AnimationsMenuFlow(
                    btnAnimations
                        .clicks()
                        .onEach(BindBottomMenuJob(this, null) as suspend (Any) -> Unit),
                    menuInitiator
                )

                val transitionsMenu = TransitionsMenuFlow(
                    btnTransitions
                        .clicks()
                        .onEach(BindBottomMenuAltJob(this, null) as suspend (Any) -> Unit),
                    menuInitiator
                )

                arrayOf(animationsMenu, transitionsMenu)
                    .concatFlows()
                    .onEach(BottomMenuSyncLambda(this))
                    .transformFlow(BottomMenuLayoutLambda(this))
                    .onEach(BottomMenuShowAllJob(this, null) as suspend (Any) -> Unit)
                    .collectInScope(this.createSafeScope())

                btnBack.clicksFlow()
                    .onEach(BottomMenuShowTabsJob(this, null) as suspend (Any) -> Unit)
                    .collectInScope(lifecycleScope)

                // The bitmap's pixel size is the space the overlay gestures are mapped into.
                val baseImagesSize = Size(bitmap.width, bitmap.height)

                val cropRect = photoEditorViewModel.crop.toRect()

                val animator = TimeAnimator()
                // RectEvaluator given a reuse rect writes each interpolated value into that rect,
                // so the animation mutates cropRect, the same object handed to both crop lambdas.
                val evaluator = RectEvaluator(cropRect)
                val interpolator = DecelerateInterpolator()

                // Pan and pinch gestures on the overlay, mapped onto the source image size
                CropTransformLambda(viewOverlay.cropEvents(baseImagesSize), this, cropRect)()
                    .flatMapLatest(
                        CropFlatMapLambda(
                            this,
                            photoEditorViewModel,
                            cropRect,
                            baseImagesSize,
                            animator,
                            evaluator,
                            interpolator
                        )
                    )
                    .collectInScope(lifecycleScope)
            }
            .collectInScope(this.createSafeScope())

        // The editor page loads only after the clients and the bridge are installed.
        photoEditorViewModel
            .photoEditorUrl
            .onEach { url ->
                webView.loadUrl(url)
            }
            .collectInScope(this.createSafeScope())

        transitionViewModel.selectedItemFlow
            .transformFlow(BindVisualsCoroutine(this))
            .collectInScope(this.createSafeScope())

        btnDone.clicksFlow()
            .onEach(FinishWithResultJob(this, null) as suspend (Any) -> Unit)
            .collectInScope(this.createSafeScope())

        // This is reported after all the wiring, as the last step of onCreate.
        invoke(bundle = ClosePhotoEditorAction)
    }

    /**
     * Called for every touch, key or trackball event. The first one hides the hint and stops its
     * animation, and the visibility check makes later calls do nothing.
     */
    override fun onUserInteraction() = with(txtPinchHint) {
        if (visibility == View.VISIBLE) {
            setGone()
            compoundDrawablesRelative.filterIsInstance<Animatable>().firstOrNull()?.stop()
        }
    }

    internal fun hideLoadingOverlays() {
        viewProgressOverlay.setGone()
        progressBar.setGone()
        viewDoneOverlay.setGone()
    }

    /**
     * For example, message "Load failed" with source "web" gives "Load failed, source: web".
     */
    class PhotoEditorException(message: String, source: String) : Exception("$message, source: $source")

    // Euclidean distance between two points.
    fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Float =
        sqrt((x2 - x1).toFloat().pow(2) + (y2 - y1).toFloat().pow(2))

    /**
     * Leaves the progress overlay visible at full opacity and removes only the spinner; it is
     * called after a photo load error.
     */
    fun hideProgress() {
        viewProgressOverlay.showView()
        viewProgressOverlay.alpha = 1f
        progressBar.setGone()
    }

    // Shows the no-connection message at most once every two seconds.
    fun showErrorToast() {
        // The comparison is strict. With a message shown at 10000, a call at 11500 is skipped
        // because 12000 is not below it, while a call at 12001 shows again.
        if (lastErrorToastTime + 2000 < System.currentTimeMillis()) {
            showNoConnectionError()
            lastErrorToastTime = System.currentTimeMillis()
        }
    }

    /**
     * The name defaults to null; the bundle maps AnalyticsEvents to the event list that is sent.
     */
    fun invoke(name: String? = null, bundle: (AnalyticsEvents) -> EventList) {
        reporter.report(name, bundle)
    }

    /**
     * Outside code holding this activity as a Reporter still gets the screen-tagged wrapper
     * through invoke.
     */
    override fun report(str: String?, bundle: (AnalyticsEvents) -> EventList) = invoke(str, bundle)

    /**
     * Lets the external jobs read the editor's crop state without building the view model again.
     */
    val editorViewModel: PhotoEditorViewModel
        get() = photoEditorViewModel

    /**
     * For FinishWithResultJob, which reads the selected ids through the activity.
     */
    val visualsViewModel: PhotoVisualsViewModel
        get() = transitionViewModel

    /**
     * The view lookup that the layout accessors compile to; the bottom menu jobs call it directly.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)
}
