/*
 * Hosts a music picker: a tabbed, carousel-style pager of music sections whose chosen track is
 * returned to the calling activity as a result. All wiring happens in onCreate as independent
 * flows, each collected in its own scope from createSafeScope. Their sources are the view model's
 * selection, lifecycle pause and resume, tab selection, the view model's tab channel and the close
 * button. Playback state lives in the shared view model, and both the pause path and the
 * section-change path stop the player and reset the state to IDLE.
 */
package com.talvelia.promo.editor.music

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ext.clicksFlow
import app.ext.collectInScope
import app.ext.concatFlows
import app.ext.consumeAsFlow
import app.ext.createSafeScope
import app.ext.delayFor
import app.ext.lifecycleEvents
import app.ext.showGeneralError
import app.media.ui.events
import app.media.filmstrip.PreviewResult
import app.media.ui.TabSelectionEvent
import app.editor.music.CarouselPageTransformer
import app.editor.music.MusicEditorViewModel
import app.editor.music.MusicLibrary
import app.editor.music.MusicPagerAdapter
import app.editor.music.MusicTabConfigurator
import app.editor.music.PlaybackState
import app.editor.music.previewResults
import app.music.editor.model.MusicSection
import com.renbetix.mobile.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.activity_123.*
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

class MusicActivity : FragmentActivity() {

    companion object {
        const val defaultPosition = 0
    }

    private val viewModel: MusicEditorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_123)

        // The adapter must be set before TabLayoutMediator.attach, which fails on a pager with no
        // adapter.
        viewPager.adapter = MusicPagerAdapter(this, this)
        viewPager.setPageTransformer(CarouselPageTransformer())
        TabLayoutMediator(
            tabs,
            viewPager,
            MusicTabConfigurator(this)
        ).attach()

        viewModel.selection.filterNotNull().onEach {
            // Let the closing animations play before returning the selection.
            val closeDelay = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong() +
                    resources.getInteger(android.R.integer.config_shortAnimTime) * 2L
            // The delay is the medium time plus twice the short time, in Long arithmetic; with 400
            // and 200 ms that gives 800 ms.
            delayFor(closeDelay)
            val data = Intent().apply {
                // The caller tells the two kinds apart by extra key; any other selection type adds
                // no extra.
                when (it) {
                    is MusicLibrary.MusicSelection.StockSelection ->
                        putExtra("stock", it.audio)
                    is MusicLibrary.MusicSelection.UploadedSelection ->
                        putExtra("uploaded", it.audio)
                }
            }

            // The result must be set before finish so the caller receives it.
            setResult(Activity.RESULT_OK, data)
            finish()
        }.collectInScope(this.createSafeScope())

        this@MusicActivity.lifecycle.lifecycleEvents()
            .filter { it == Lifecycle.Event.ON_PAUSE }
            .onEach {
                // Resetting the state together with stopping keeps the UI from showing playback
                // after the player has stopped.
                viewModel.player.stop()
                viewModel.playerState.value = PlaybackState.IDLE
            }
            .collectInScope(this.createSafeScope())

        // The current tab on every resume, plus each newly selected tab.
        concatFlows(
            this@MusicActivity.lifecycle.lifecycleEvents()
                .filter { it == Lifecycle.Event.ON_RESUME }
                .map {
                    // A missing tab or untagged tab yields null, which the MusicSection type
                    // filter below drops.
                    tabs.getTabAt(viewPager.currentItem)?.tag
                },
            tabs.events().filterIsInstance<TabSelectionEvent.TabSelected>().map { it.tab.tag }
        )
            .filterIsInstance<MusicSection>()
            .flatMapLatest { musicSection ->
                viewModel.player.stop()
                viewModel.playerState.value = PlaybackState.IDLE
                viewModel.previewResults(musicSection)
            }
            .filterIsInstance<PreviewResult.Failure>()
            .onEach {
                // Only failures are handled here; successful previews are ignored by this chain.
                showGeneralError()
            }
            .collectInScope(this.createSafeScope())

        viewModel.tabChannel.consumeAsFlow().onEach {
            // Scrolls to the page index sent by the view model, with animation.
            viewPager.setCurrentItem(it, true)
        }.collectInScope(this.createSafeScope())

        btnClose.clicksFlow().onEach { finish() }.collectInScope(this.createSafeScope())
    }
}
