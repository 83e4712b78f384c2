/*
 * Runs the editor's live preview screen: a web view driven by editor commands, a tappable overlay
 * for picking the logo area, a close button, a full-screen toggle and play controls. The edited
 * video is read from the activity intent. A preview model and a full-screen model are then built
 * on top of the editor model, which is shared with the activity, and every view is wired to their
 * flows and LiveData. The web page reaches the media cache through a JavaScript interface, while
 * session-store commands are run against the web view. The thumbnail and loading indicators stay
 * until the project reports ready or playback reaches its first frame.
 */
package com.talvelia.promo.editor.preview

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.core.client.analytics.ScreenEventSender
import app.core.client.editor.EditorDestination
import app.editor2.EditorManager as EditorViewModel
import app.core.client.editor.FullScreenViewModelFactory
import app.core.client.editor.OverlayTouchListener
import app.core.client.editor.PreviewViewModel
import app.core.client.editor.PreviewViewModelFactory
import app.editor2.ViewportState
import app.promo.js.messages
import app.core.client.editor.preview.FullScreenOrientation
import app.editor.preview.FullScreenViewModel
import app.core.client.editor.preview.events.LivePreviewEvents
import app.editor.context.EditorStateEvent as EditorEvent
import app.core.client.util.boundsChanges
import app.flowbinding.clicks
import app.ext.events
import app.core.client.util.fadeOut
import app.core.client.util.hideKeyboard
import app.core.client.util.onLoadFailed
import app.core.client.util.reporter
import app.core.client.util.screenEventSender
import app.ext.safeScope
import app.core.shared.events.model.EventBundle
import app.config2.reportFragmentScreen
import com.renbetix.mobile.R
import com.talvelia.promo.editor.EditorActivity
import com.talvelia.promo.editor.EditorLayout
import com.talvelia.promo.events.Screen
import com.talvelia.promo.preview.PreviewLayout
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_live_preview.*
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Also acts as a screen event sender by forwarding every call to a sender bound to the editor
 * screen.
 */
class LivePreviewFragment :
    Fragment(),
    ScreenEventSender<LivePreviewEvents> {
    /**
     * Created with the fragment, so events can be sent before any view exists.
     */
    private val screenEvents: ScreenEventSender<LivePreviewEvents> = screenEventSender(
        Screen.EDITOR,
        LivePreviewEvents.INSTANCE
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false so the inflater does not attach the view, because the fragment manager adds
        // the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_live_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this instance is shared with the activity and outlives this
        // fragment's view.
        val editorFlow: EditorViewModel by activityViewModels()

        val observations = reporter()

        val editedVideo = EditorActivity.readEditedVideo(
            requireActivity().intent
        )

        // Stored in this fragment's own view model store, so a recreated view gets the same
        // instance while the fragment lives.
        val overlayFlow: PreviewViewModel = ViewModelProvider(
            viewModelStore,
            PreviewViewModelFactory(editorFlow, editedVideo)
        )[PreviewViewModel::class.java]
        reportFragmentScreen(this, overlayFlow)

        val fullScreenFlow: FullScreenViewModel = ViewModelProvider(
            viewModelStore,
            FullScreenViewModelFactory(editorFlow, editedVideo.aspectRatio, observations)
        )[FullScreenViewModel::class.java]
        reportFragmentScreen(this, fullScreenFlow)

        val previewLayout: PreviewLayout = view.findViewById(R.id.preview_layout)!!
        previewLayout.setAspectRatio(overlayFlow.aspectRatio)

        Picasso.get()
            .load(overlayFlow.thumbnailUrl)
            .into(view.findViewById<ImageView>(R.id.thumbnail), null)

        // Once the project is loaded, size the preview to the web view and reveal it.
        editorFlow.load(editedVideo.json)
            .onEach { ready ->
                if (!ready) return@onEach
                // Sizes the overlay to the current web view width, then follows every later bounds
                // change so overlay coordinates keep matching the page. If the project reports
                // ready but the editor is not loaded, the failure path runs and the thumbnail
                // stays.
                overlayFlow.resize(webView.width)
                if (editorFlow.isLoaded()) {
                    webView.boundsChanges()
                        .onEach { overlayFlow.resize(webView.width) }
                        .launchIn(safeScope())
                    thumbnail.fadeOut()
                    hideLoadingIndicators()
                } else {
                    onLoadFailed()
                }
            }
            .launchIn(safeScope())

        // Only an aspect ratio of exactly 1f picks the full-size placeholder; any other value, for
        // example 16/9 ≈ 1.78, picks the small one.
        val logoPlaceholder = view.findViewById<View>(
            if (overlayFlow.aspectRatio == 1f) R.id.logo_placeholder else R.id.logo_placeholder_small
        )!!
        logoPlaceholder.setOnClickListener {
            it.hideKeyboard()
            overlayFlow.onLogoClicked()
        }

        val logoRectangle = view.findViewById<FloatingDrawableView>(R.id.logo_rect)!!
        logoRectangle.floating = ContextCompat.getDrawable(logoRectangle.context, R.drawable.logo_selection)

        // Visibility follows two separate flags: the placeholder follows zoom and the rectangle
        // follows pan. Only a sized viewport carries geometry, so the drawable keeps its old
        // bounds for other states.
        overlayFlow.overlayState.observe(
            viewLifecycleOwner,
            Observer { state ->
                logoPlaceholder.visibility = if (state.zoomEnabled) View.VISIBLE else View.GONE
                logoRectangle.visibility = if (state.panEnabled) View.VISIBLE else View.GONE

                if (state is ViewportState.SizedViewport) {
                    // Bounds are given as edges, so left 10, top 20, width 100 and height 50
                    // become (10, 20, 110, 70).
                    logoRectangle.floating?.setBounds(
                        state.left,
                        state.top,
                        state.left + state.width,
                        state.top + state.height
                    )
                    // The drawable's bounds changed but the view itself did not, so an explicit
                    // redraw is needed.
                    logoRectangle.invalidate()
                }
            }
        )

        val close = view.findViewById<View>(R.id.close)!!

        // Checks in order: leave full screen first; otherwise, if the button state is enabled,
        // reset and ask for confirmation; otherwise exit at once.
        close.setOnClickListener {
            val viewModel = editorFlow
            if (viewModel.editor.fullScreen.value == true) {
                viewModel.editor.fullScreen.value = false
            } else if (viewModel.buttonState.enabled) {
                // The reset event goes out before the confirm-exit destination is sent.
                viewModel.editor.events.dispatch(EditorEvent.Reset)
                viewModel.navigation.send(EditorDestination.ConfirmExit)
            } else {
                viewModel.navigation.send(EditorDestination.Exit)
            }
        }

        fullScreenFlow.fullScreenLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // A null value is ignored, so the checkbox, layout and orientation keep their last
                // state.
                it?.let {
                    val maximize = view.findViewById<CheckBox>(R.id.maximize)!!
                    maximize.isChecked = it.isActive
                    // Active full screen maps to position 1 and anything else to 0. A layout pass
                    // is requested only when the position actually changes.
                    val position = when {
                        it.isActive -> 1f
                        else -> 0f
                    }
                    // The cast requires the fragment's root view to be an EditorLayout; any other
                    // type throws ClassCastException.
                    val editor = this@LivePreviewFragment.view as EditorLayout
                    if (editor.position != position) {
                        editor.position = position
                        editor.requestLayout()
                    }
                    // With no orientation, the activity keeps whatever orientation it already
                    // requested.
                    it.orientation?.also { orientation ->
                        val requestedOrientation: Int = when (orientation) {
                            FullScreenOrientation.PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            FullScreenOrientation.LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                            FullScreenOrientation.UNSPECIFIED -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        }

                        requireActivity().requestedOrientation = requestedOrientation
                    }
                }
            }
        )

        view
            .findViewById<View>(R.id.maximize_button)!!
            .setOnClickListener {
                // A null value counts as not full screen, so the first tap turns full screen on.
                // The event is logged only when entering.
                val oldValue: Boolean? = fullScreenFlow.editor.fullScreen.value
                fullScreenFlow.editor.fullScreen.value = (oldValue != true)

                if (fullScreenFlow.editor.fullScreen.value == true) {
                    fullScreenFlow.reporter.logEvent("video fullscreen - enter")
                }
            }

        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        webView.setBackgroundColor(Color.BLACK)

        webView.isHorizontalScrollBarEnabled = false
        webView.isVerticalScrollBarEnabled = false

        // Scripts must run because the preview page is driven by commands executed against this
        // web view.
        webView.settings.javaScriptEnabled = true

        // Cached resources are served even when stale, and the network is used only on a cache
        // miss.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings.setAppCachePath(webView.context.cacheDir.absolutePath)
        webView.settings.setAppCacheEnabled(true)

        // Lets the page start media without a user tap, which the play button and programmatic
        // playback rely on.
        webView.settings.mediaPlaybackRequiresUserGesture = false

        // Starts the page at 100 percent scale.
        webView.setInitialScale(100)

        // Exposes the media cache to page scripts under the name "promoapp".
        webView.addJavascriptInterface(
            editorFlow.mediaCache,
            "promoapp"
        )

        with(
            editorFlow.sessionStore
        ) {
            // Both collections run in the view's lifecycle scope, so they stop when the view is
            // destroyed. The commands below come from the session store through the receiver.
            editorFlow.mediaCache.messages()
                .received()
                .launchIn(
                    lifecycleScope
                )

            commands
                .onEach { command -> editorFlow.execute(command, webView, lifecycleScope) }
                .launchIn(
                    lifecycleScope
                )
        }

        // Each new URL value reloads the page.
        overlayFlow.url.observe(
            viewLifecycleOwner,
            Observer<String> { url ->
                webView.loadUrl(url)
            }
        )

        view
            .findViewById<View>(R.id.overlay)!!
            .apply {
                setOnTouchListener(
                    OverlayTouchListener(context).also {
                        // Tap-down builds the target through the preview model, and a completed
                        // tap reports the click.
                        it.targetFactory = overlayFlow::onOverlayTapDown
                        it.onTap = overlayFlow::onOverlayClicked
                    }
                )
            }

        val playerService = editorFlow.playerService
        val coordinator = safeScope()

        // Clicks made while the fragment is not resumed are dropped.
        btnPlay.clicks()
            .filter { isResumed }
            .onEach { playerService.togglePlayback(editorFlow) }
            .launchIn(coordinator)
        // The first rendered frame hides the same indicators and thumbnail as a successful load,
        // whichever comes first.
        playerService.playbackEvents
            .filter { it.isFirstFrame }
            .onEach { hideLoadingIndicators() }
            .onEach { thumbnail.fadeOut() }
            .launchIn(coordinator)
        playerService.isPlaying
            .onEach { playing -> btnPlay.isVisible = !playing }
            .launchIn(coordinator)
        // Pauses the player whenever the fragment's lifecycle reaches ON_PAUSE.
        lifecycle.events()
            .filter { it == Lifecycle.Event.ON_PAUSE }
            .onEach { playerService.pause() }
            .launchIn(coordinator)
    }

    /**
     * Safe calls make this a no-op when there is no view, for example when a flow emits after the
     * view is destroyed.
     */
    fun hideLoadingIndicators() {
        view?.findViewById<View>(R.id.dark_overlay)?.isVisible = false
        view?.findViewById<View>(R.id.loading)?.isVisible = false
    }

    /**
     * Forwards unchanged to the sender created at construction.
     */
    override fun sendEvent(
        event: String?,
        bundle: (LivePreviewEvents) -> EventBundle
    ) = screenEvents.sendEvent(event, bundle)

    /**
     * Reports through this screen's sender; with a key, the events go out only the first time.
     */
    fun trackEvent(key: String?, bundle: (LivePreviewEvents) -> EventBundle) = sendEvent(key, bundle)

    /**
     * The view with this id in the current view, or null before the view exists or after it is
     * gone.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
