package com.talvelia.promo.editor.trimfit

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.editor.flow.ClipSource
import app.editor.flow.CropOverlayDrawable
import app.editor.flow.CropState
import app.editor.flow.CropViewModel
import app.editor.flow.PlayerHolder
import app.editor.flow.TrimAction
import app.editor.flow.TrimEndLambda
import app.editor.flow.TrimResult
import app.editor.flow.TrimStartLambda
import app.editor.flow.TrimViewModel
import app.editor.flow.cropFlow
import app.editor.flow.initialCrop
import app.editor.flow.trimFlow
import app.editor.flow.trimmedRange
import app.ext.buildFromConfig
import app.ext.clicksFlow
import app.ext.collectInScope
import app.ext.createSafeScope
import app.ext.wrapScreenValue
import app.reporting.v1.tracking.EventTracker
import app.reporting2.Reporter
import app.tracking.EventList
import app.ui.pan.PanChangesFlow
import com.google.android.exoplayer2.SimpleExoPlayer
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen
import editor.trim.TrimEvents
import editor.trim.TrimScreenEvent
import kotlinx.android.synthetic.main.activity_trim_fit.*
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import media.source.NumericRect

/**
 * Trim and fit of a video clip: pans on the bar below the player move the trimmed part along the
 * video, pans on the player move the crop window across the frame. Done returns a [TrimResult]
 * under "output" (see TrimFitContract); Cancel and Back return nothing.
 */
class TrimFitActivity : FragmentActivity() {

    /**
     * Every event sent through it is tagged with Screen.TRIM_AND_FIT.
     */
    private val reporter: Reporter<TrimEvents> = wrapScreenValue(Screen.TRIM_AND_FIT, TrimEvents.INSTANCE)

    private val trimViewModel by viewModels<TrimViewModel>()

    private val cropViewModel by viewModels<CropViewModel>()

    private val playerHolder by lazy { PlayerHolder(SimpleExoPlayer.Builder(this).build()) }

    /** The trimmed part of the whole video, over the bar. */
    private val trimOverlay by lazy { overlayDrawable() }

    /** The crop window of the frame, over the player. */
    private val cropOverlay by lazy { overlayDrawable() }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_trim_fit)

        val player = playerHolder.player
        playerView.player = player
        viewTrimBar.foreground = trimOverlay
        viewCropOverlay.background = cropOverlay

        // Reset comes when a pan starts, SetStart when it ends: the player pauses while the range
        // is dragged and plays the newly clipped range afterwards.
        val trimActions = PanChangesFlow(viewTrimBar).onEach { action ->
            when (action) {
                is TrimAction.Reset -> player.playWhenReady = false
                is TrimAction.SetStart -> {
                    report(TrimEndLambda.INSTANCE as (TrimEvents) -> EventList)
                    player.playWhenReady = true
                }
                else -> Unit
            }
        }

        flow<ClipSource> {
            trimmedRange(trimViewModel)
            trimFlow(trimActions, trimViewModel)
        }
            .onEach { source ->
                when (source) {
                    is ClipSource.Media -> {
                        player.prepare(source.source)
                        // The start is in milliseconds (the duration is in seconds, times 1000).
                        player.seekTo(source.startUs)
                        // A new source comes with a settled range (SetStart alone emits no
                        // fractions), so the bar shows the range as stored.
                        trimOverlay.showWindow(trimViewModel.range.start, trimViewModel.range.end)
                    }
                    is ClipSource.Position -> player.seekTo(source.positionUs)
                    // The fractions of the whole video where the trimmed part starts and ends.
                    is ClipSource.Size2 -> trimOverlay.showWindow(source.width, source.height)
                }
            }
            .collectInScope(createSafeScope())

        flow<CropState> {
            initialCrop(cropViewModel)
            cropFlow(PanChangesFlow(viewCropOverlay), cropViewModel)
        }
            .onEach { state ->
                cropOverlay.showWindow(state.cropRect.left, state.cropRect.right)
            }
            .collectInScope(createSafeScope())

        btnDone.clicksFlow()
            .onEach {
                report(TrimStartLambda.INSTANCE as (TrimEvents) -> EventList)
                val crop = cropViewModel.cropRect
                // The offset into the video, in seconds.
                val offset = trimViewModel.range.start * trimViewModel.settings.duration2
                val result = TrimResult(NumericRect(crop.left, crop.top, crop.right, crop.bottom), offset)
                // Key "output" and code -1 must match what TrimFitContract.parseResult checks.
                setResult(RESULT_OK, Intent().putExtra("output", result))
                finish()
            }
            .collectInScope(lifecycleScope)

        btnCancel.clicksFlow()
            .onEach {
                setResult(RESULT_CANCELED)
                finish()
            }
            .collectInScope(lifecycleScope)

        report { buildFromConfig(TrimScreenEvent.INSTANCE as EventTracker.() -> Unit) }
    }

    override fun onStart() {
        super.onStart()
        playerHolder.player.playWhenReady = true
    }

    override fun onStop() {
        playerHolder.player.playWhenReady = false
        super.onStop()
    }

    override fun onDestroy() {
        playerView.player = null
        playerHolder.player.release()
        super.onDestroy()
    }

    /** White 2dp border with 4dp corners; the rest of the view is dimmed. */
    private fun overlayDrawable(): CropOverlayDrawable {
        val density = resources.displayMetrics.density
        return CropOverlayDrawable(Color.WHITE, 2f * density, 4f * density, OVERLAY_COLOR)
    }

    private fun CropOverlayDrawable.showWindow(start: Float, end: Float) {
        startFraction = start
        endFraction = end
        updatePath()
        invalidateSelf()
    }

    private fun report(bundle: (TrimEvents) -> EventList) {
        reporter.report(null, bundle)
    }

    private companion object {
        const val OVERLAY_COLOR = 0x99000000.toInt()
    }
}
