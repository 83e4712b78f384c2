/*
 * Checks MediaPlayback against Robolectric's ShadowMediaPlayer, which plays only data sources
 * registered with addMediaInfo. The test observes the state for one URL and records each change of
 * PlayerState, dropping repeats. It sets up a muted, looping playback from the start, then pauses,
 * and compares the recorded sequence.
 */
package com.talvelia.promo.avp

import android.app.Application
import android.os.Looper
import e.a.a.playback.PlayerState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPlaybackTest {
    private val url = "https://cdn.example/previews/channel-1/video-7.mp4"

    @Before
    fun registerVideo() {
        // Registers a duration of 12 000 ms and a preparation delay of 0, so preparation completes
        // when the main looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(12_000, 0))
    }

    @After
    fun forgetVideos() {
        // Clears the registered media and other static state, so other tests start without it.
        ShadowMediaPlayer.resetStaticState()
    }

    @Test
    fun feedPreviewLoadsPlaysAndPauses() {
        val playback = MediaPlayback()
        val states = mutableListOf<PlayerState>()
        // Only changes are kept, so repeated emissions of the same state are dropped.
        playback.getStateLiveData(url).observeForever { if (states.lastOrNull() != it.state) states += it.state }

        // What the home feed does for the centred cell: muted, from the start, looping.
        playback.configure { session ->
            val controls = session.resolve(url)
            controls.setSurface("feed:7")
            controls.setVolume(0f)
            controls.seekTo(0)
            controls.setPlayback(true, true)
        }
        // Idling the main looper lets preparation finish and playback start.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, playback.currentUrl)
        // The duration comes from the registered media info.
        assertEquals(12_000, playback.stateLiveData.value!!.duration)

        playback.setPlaying(false)
        shadowOf(Looper.getMainLooper()).idle()

        // Preparation passes through PAUSED before PLAYING, and setPlaying(false) adds the final
        // PAUSED.
        assertEquals(
            listOf(PlayerState.IDLE, PlayerState.PREPARING, PlayerState.PAUSED, PlayerState.PLAYING, PlayerState.PAUSED),
            states,
        )
    }
}
