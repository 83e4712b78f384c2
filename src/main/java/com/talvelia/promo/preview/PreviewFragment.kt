/*
 * Shows a full-screen preview of promo items in a Fragment whose UI is driven by a Preview object
 * taken from the activity-scoped PromoViewModel. onViewCreated wires an EngagementLayout callback
 * that fades the controls and backgrounds as the layout is dragged. It also registers LiveData
 * observers and a flow that push Preview state (playing, controls, pager events, current media)
 * into views. onHiddenChanged is the start and stop point: showing launches the init job, attaches
 * the seek bar and goes fullscreen, while hiding cancels that job, detaches the seek bar observer
 * and resets views. Clicks and pager swipes flow back into Preview, and the companion formats
 * playback positions as mm:ss.
 */
package com.talvelia.promo.preview

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.cast.framework.CastButtonFactory
import com.renbetix.mobile.R
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.ReportingEvent
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.event
import com.talvelia.ui.custom.ClipRectLayout
import com.talvelia.ui.custom.ProgressPaginationImageView
import com.squareup.picasso.Picasso
import app.config2.reportFragmentScreen
import app.editor.MainAction
import app.editor.PromoViewModel
import app.home.FunctionalPagerAdapter
import app.popup.PopupFactory.Companion as DialogFactory
import app.logo.util.LogoLoadState
import app.editor.textstyle.TextStyleViewHolder
import e.a.a.preview.EngagementCallback
import e.a.a.preview.FavoriteToggleLambda
import e.a.a.preview.PrepareEditingAction
import e.a.a.preview.Preview
import e.a.a.preview.PreviewPageState as PreviewControls
import e.a.a.preview.PreviewEvent
import e.a.a.preview.PreviewInitAction
import e.a.a.preview.PreviewPositionUpdater
import e.a.a.preview.PreviewSeekHandler
import e.a.a.preview.ProjectMenuClickListener
import e.a.a.preview.SeekBarStateObserver
import e.a.a.preview.SeekStartAction
import e.a.a.preview.StopSeekingAction
import e.a.a.preview.VideoOptionsLambda
import e.a.a.preview.isEditable
import e.a.a.preview.shareLink
import e.a.a.preview.showActions
import app.myvideos.VideoItemActions
import e.a.a.preview.ViewVisibilityHelper
import app.publish.seekbar.SeekBarController
import app.ext.asResultFlow
import app.ext.blurBitmapSuspend
import app.promo.core.util.inflateView
import app.ext.safeScope
import app.promo.core.util.showMoreMenu
import app.ui.drawable.AnchoredPopupWindow
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AppScreen(screen = Screen.PREVIEW_WIDGET)
class PreviewFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated; touching it earlier, such as from the page listener or
     * updatePositionText, throws UninitializedPropertyAccessException.
     */
    lateinit var pagination: ProgressPaginationImageView
    lateinit var videoPosition: TextView

    /**
     * Last "more" menu shown for a PreviewEvent.Options, kept so that a later PreviewEvent.Stop
     * can dismiss it.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Set by the close button just before collapsing, read in onShow to report "tap" rather than
     * "swipe", and reset to false each time the fragment is shown again.
     */
    private var closedByTap = false

    /**
     * Scoped to the activity, so the same view model and Preview are shared with other fragments
     * of that activity.
     */
    private val promoViewModel: PromoViewModel by lazy { ViewModelProvider(requireActivity())[PromoViewModel::class.java] }
    val preview: Preview by lazy { promoViewModel.getPreviewManager() }

    /**
     * Job from PreviewInitAction, started when the fragment is shown and cancelled when it is
     * hidden.
     */
    var collectJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        reportFragmentScreen(preview)

        val engagementLayout = view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)!!
        engagementLayout.setListener(object : EngagementCallback {
            override fun onShow() {
                // Removes this fragment and reports the closing gesture, which is "tap" only when
                // the close button set closedByTap first.
                fragmentManager?.beginTransaction()?.remove(this@PreviewFragment)?.commit()

                val gesture = if (closedByTap) "tap" else "swipe"
                event(ReportingEvent("preview widget closed", mapOf("gesture" to gesture)))
            }

            override fun onHide() {
                with(preview) {
                    val item = previewContext.currentItem()
                    // Editable items start PrepareEditingAction and keep its job in editingJob;
                    // others get a Play event with both flags true, which the pagerEvents observer
                    // below handles.
                    if (item.isEditable()) {
                        editingJob = launch(block = PrepareEditingAction(item, this@with))
                    } else {
                        pagerEvents.value = PreviewEvent.Play(true, true)
                    }
                }
            }

            override fun onDrag(f: Float) {
                // f is the drag fraction, so alpha is 1 when fully back. Example: f = 0.02 gives
                // alpha 0.98 and controls alpha (0.98 - 0.93) / 0.07 ≈ 0.71; f = 0.1 gives alpha
                // 0.9, below 0.93, so the controls are hidden.
                val alpha = 1 - f

                // Controls only show up during the last 7% of the way back
                view.findViewById<View>(R.id.preview_controls)?.alpha =
                    (if (alpha < 0.93f) 0f else (alpha - 0.93f) / 0.07f)
                // The blurred image only reaches 0.3 here, e.g. alpha 0.98 gives 0.294.
                view.findViewById<View>(R.id.blurred)?.alpha = alpha * 0.3f

                preview.setPlayback(false)
            }

            // Uses the same controls fade as onDrag and also drives the background along a cosine
            // ease and reports alpha to engagementProgress.
            override fun onSettle(f: Float) {
                val alpha = 1 - f

                view.findViewById<View>(R.id.preview_controls)?.alpha =
                    (if (alpha < 0.93f) 0f else (alpha - 0.93f) / 0.07f)
                // Background alpha is 0.75 + cos(π(1 + alpha)) / 4: alpha 0 gives 0.5, 0.5 gives
                // 0.75 and 1 gives 1.0, so it eases between half and full opacity.
                view.findViewById<View>(R.id.background)?.alpha =
                    (0.75f + cos(PI * (1 + alpha)) / 4).toFloat()

                preview.engagementProgress.update(alpha)
            }
        })

        pagination = view.findViewById(R.id.pagination)!!
        videoPosition = view.findViewById(R.id.position)!!

        listOf(R.id.close, R.id.right_top_button, R.id.play_pause, R.id.edit, R.id.share)
            .forEach { view.findViewById<View>(it)?.setOnClickListener(this) }

        // The cast button is set up only if it is already visible at this point; a hidden button
        // is left as is.
        view.findViewById<MediaRouteButton>(R.id.media_route_button)!!.apply {
            if (visibility == View.VISIBLE) {
                CastButtonFactory.setUpMediaRouteButton(this@PreviewFragment.context, this)
            }
        }

        // A null value leaves the switch unchecked, because only true checks it.
        preview.playing.observe(this, Observer { view.findViewById<CheckBox>(R.id.play_pause_switch)?.isChecked = it == true })
        // Blurred background follows the currently shown media
        preview.currentMediaName
            .flatMapLatest { asResultFlow(Picasso.get().load(it)) }
            .filterIsInstance<LogoLoadState.SuccessState>()
            .mapLatest { blurBitmapSuspend(requireContext(), it.bitmap) }
            .onEach { view.findViewById<ImageView>(R.id.blurred)?.setImageBitmap(it) }
            .launchIn(safeScope())

        // A null value counts as false and hides the controls with GONE.
        preview.controlsVisible.observe(this, Observer {
            view.findViewById<View>(R.id.preview_controls)?.visibility = if (it == true) View.VISIBLE else View.GONE
        })
        preview.controlsFlowState.observe(this, Observer<PreviewControls> {
            it?.let {
                val visibilityHelper = ViewVisibilityHelper(view)
                view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)?.apply {
                    scrollable = it.scrollable
                    engageEnabled = it.engageEnabled
                    close(false)
                }

                // INVISIBLE rather than GONE keeps the edit button's space in the layout.
                val editVisibility = if (it.engageEnabled) View.VISIBLE else View.INVISIBLE
                view.findViewById<View>(R.id.edit)?.visibility = editVisibility

                // actionsHidden wins over topButtonVisible; if neither holds, the top button is
                // made invisible but keeps its space.
                when {
                    it.actionsHidden -> {
                        visibilityHelper.hide(R.id.right_top_button)
                        visibilityHelper.hide(R.id.more)
                    }
                    it.topButtonVisible -> visibilityHelper.show(R.id.right_top_button)
                    else -> visibilityHelper.setVisibility(View.INVISIBLE, R.id.right_top_button)
                }
            }
        })
        // Progress moves the pager, Pause closes the layout and restores full alpha, Play closes
        // it and may show a dialog, Options opens a menu and Stop dismisses the last one.
        preview.pagerEvents.observe(this, Observer<PreviewEvent> {
            when (it) {
                is PreviewEvent.Progress -> view.findViewById<ViewPager>(R.id.preview_pager)?.setCurrentItem(it.page, true)
                is PreviewEvent.Pause -> {
                    view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)?.close(false)
                    view.findViewById<View>(R.id.preview_controls)?.alpha = 1f
                    view.findViewById<View>(R.id.blurred)?.alpha = 1f
                }
                is PreviewEvent.Play -> {
                    view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)!!.close(it.animated)
                    if (it.showNotSupportedDialog) {
                        DialogFactory.showConfirmDialog(
                            view.context, R.string.video_editing_not_supported_header,
                            R.string.video_editing_not_supported_message, R.string.ok_button_text,
                            null, null
                        )
                    }
                }
                is PreviewEvent.Options -> {
                    // The menu layout depends on whether the project is published.
                    val items = if (it.project.isPublished()) R.layout.menu_published_more else R.layout.menu_drafts_more
                    val anchor = view.findViewById<View>(R.id.right_top_button)!!
                    popupWindow = showMoreMenu(
                        anchor, items, ProjectMenuClickListener(it.project, anchor) as (Int) -> Unit
                    )
                }
                is PreviewEvent.Stop -> popupWindow?.dismiss()
            }
        })
        // LiveData notifies observers in the order they were added, so for each new controls state
        // the layout is closed by the observer above and then opened here, both without animation.
        preview.controlsFlowState.observe(this, Observer {
            view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)!!.open(false)
        })

        // pageChangeListener is a property initialised with the instance, so it exists before this
        // call.
        view.findViewById<ViewPager>(R.id.preview_pager)!!.addOnPageChangeListener(pageChangeListener)

        // The first lambda given to FunctionalPagerAdapter returns Int.MAX_VALUE, and the layout
        // manager below refuses horizontal scrolling.
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            adapter = FunctionalPagerAdapter(
                { Int.MAX_VALUE },
                { parent ->
                    TextStyleViewHolder(inflateView(parent, R.layout.text_style_item, false), viewLifecycleOwner)
                },
                TextStyleViewHolder::startSelectionAnimation,
                TextStyleViewHolder::reset
            )
            layoutManager = object : LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally() = false
            }
        }
    }

    /**
     * hidden tears the preview down and shown starts it again; stopAll runs first in both branches
     * so no player keeps running across the switch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            val view = view!!
            promoViewModel.players.stopAll()
            promoViewModel.isLoading.value = false
            collectJob?.cancel()
            // Removing the seek bar observer here, paired with the observe in the shown branch,
            // stops observers piling up over repeated show and hide cycles.
            preview.seekBarState.removeObservers(this)
            (view.findViewById<ClipRectLayout>(R.id.clipped))?.apply {
                // Clipping is turned off and its bounds set to empty so the next show does not
                // start from an old clip rect.
                clipEnabled = false
                clipBounds.set(0, 0, 0, 0)
                requestLayout()
            }
            // Dropping the adapter empties the pager while hidden.
            view.findViewById<ViewPager>(R.id.preview_pager)?.adapter = null
            view.findViewById<EngagementLayout>(R.id.vertical_preview_layout)!!.close()
            view.findViewById<View>(R.id.preview_controls)?.visibility = View.VISIBLE
            view.findViewById<View>(R.id.background)?.alpha = 1f
            view.findViewById<View>(R.id.blurred)?.alpha = 1f
            pagination.visibility = View.VISIBLE
            activity?.run {
                // Hidden locks portrait and leaves fullscreen; the shown branch unlocks
                // orientation and enters fullscreen.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        } else {
            val view = view!!
            promoViewModel.players.stopAll()
            promoViewModel.isLoading.value = true
            // The job runs in the view lifecycle scope and is also kept in collectJob so hiding
            // can cancel it early.
            collectJob = viewLifecycleOwner.lifecycleScope.launch(block = PreviewInitAction(this, view))
            val videoSeekBar = view.findViewById<SeekBar>(R.id.video_seek_bar)!!
            preview.seekBarState.observe(
                this@PreviewFragment, SeekBarStateObserver(
                    SeekBarController(videoSeekBar,
                        PreviewSeekHandler(this) as (Int) -> Unit, StopSeekingAction(preview) as () -> Unit,
                        PreviewPositionUpdater(this@PreviewFragment) as (Int) -> Unit)
                        .apply { onSeekStart = SeekStartAction(preview) as () -> Unit }
                )
            )
            activity?.run {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            closedByTap = false
            event("video preview loading starts")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        with(preview) {
            // Landscape hides every control with an all-false PreviewControls and sends Stop,
            // which dismisses any open menu via the pagerEvents observer; other orientations
            // rebuild the controls.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                controlsState.value = PreviewControls(false, false, false, false)
                pagerEvents.value = PreviewEvent.Stop.INSTANCE
                logEvent("video fullscreen - enter")
            } else {
                refreshControls()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                closedByTap = true
                view?.findViewById<EngagementLayout>(R.id.vertical_preview_layout)?.collapse()
            }
            R.id.edit -> view?.findViewById<EngagementLayout>(R.id.vertical_preview_layout)?.open(true)
            // The log label is chosen from isPlaying read after the toggle, so it says "play" when
            // playback is now on.
            R.id.play_pause -> preview.run {
                setPlayback(!isPlaying)
                logPlayback("play video clicked".takeIf { isPlaying } ?: "pause video clicked")
            }
            R.id.right_top_button -> preview.run { previewContext.currentItem().showActions(FavoriteToggleLambda(this) as (String) -> Unit, VideoOptionsLambda(this) as (VideoItemActions) -> Unit) }
            R.id.share -> preview.onAction(MainAction.LinkAction(preview.previewContext.currentItem().shareLink()))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Updates pagination and controls alpha on every scroll frame and tells Preview when a page is
     * selected.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(pos: Int, positionOffset: Float, positionOffsetPixels: Int) {
            pagination.run {
                setProgress(positionOffset)
                // pos is zero-based, so the pagination shows pages from 1.
                setCurrent(pos + 1)
            }
            // Controls fade over the first tenth of a swipe: offset 0.05 gives alpha 0.5, and 0.1
            // gives 0.
            view?.findViewById<View>(R.id.preview_controls)?.alpha = 1f - (positionOffset / 0.1f)
        }
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageSelected(position: Int) {
            preview.onPageSwiped(position)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        const val DEFAULT_POSITION = DEFAULT_INDEX

        @JvmStatic
        fun applyPosition(fragment: PreviewFragment, position: Int) = updatePositionText(fragment, position)

        /**
         * it is in milliseconds and is rounded to whole seconds before the split. Example: 125600
         * gives 126 s, so 2 minutes and 6 seconds, "02:06"; 999 gives "00:01".
         */
        internal fun updatePositionText(fragment: PreviewFragment, it: Int) {
            val roundSeconds = (it / 1000f).toDouble().roundToLong()
            val minutes = TimeUnit.SECONDS.toMinutes(roundSeconds)
            fragment.videoPosition.text = String.format(
                "%02d:%02d", minutes,
                roundSeconds - TimeUnit.MINUTES.toSeconds(minutes)
            )
        }
    }
}
