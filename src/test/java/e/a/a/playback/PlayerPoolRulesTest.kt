/*
 * Checks the rules of the MediaPlayback player pool under Robolectric's ShadowMediaPlayer, which
 * gets each preview URL registered with a length before the tests run. Each test drives the pool
 * through configure blocks that resolve URLs and set their playback or surface. It then idles the
 * main looper so queued player work runs, and reads per-URL states from getStateLiveData. The
 * tests assert which players pause, play, complete, fail or are released, how pending commands
 * merge, and which state reaches the pool-wide LiveData.
 */
package e.a.a.playback

import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.talvelia.promo.avp.MediaPlayback
import java.io.IOException
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class PlayerPoolRulesTest {
    private val first = "https://cdn.example/previews/1.mp4"
    private val second = "https://cdn.example/previews/2.mp4"
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty pool.
     */
    private val playback = MediaPlayback()

    @Before
    fun registerVideos() {
        // 12 000 ms of media with a preparation delay of 0 ms; the looping test below relies on
        // these lengths.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), ShadowMediaPlayer.MediaInfo(12_000, 0))
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), ShadowMediaPlayer.MediaInfo(8_000, 0))
    }

    @After
    fun forgetVideos() {
        ShadowMediaPlayer.resetStaticState()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun stateOf(url: String) = playback.getStateLiveData(url).value!!.state

    @Test
    fun configurePausesThePlayersTheBlockDidNotAskFor() {
        // As the tests below show, the first flag asks the player to play and the second to loop.
        playback.configure { it.resolve(first).setPlayback(true, true) }
        idle()
        playback.configure { it.resolve(second).setPlayback(true, true) }
        idle()

        assertEquals(PlayerState.PAUSED, stateOf(first))
        assertEquals(PlayerState.PLAYING, stateOf(second))
        assertEquals(second, playback.currentUrl)
        assertEquals(listOf(first, second), playback.players.keys.toList())
    }

    @Test
    fun aNewerCommandOfAKindReplacesTheOneStillWaiting() {
        // Built outside the pool, so the test reads its queue of pending commands directly.
        val player = NativePlayer(first, false, StateDispatcher(playback, first, false))

        player.enqueueCommand(PlayerCommand.SEEK, SeekCommand(1_000))
        player.enqueueCommand(PlayerCommand.PLAY_PAUSE, PlayPauseCommand(true))
        // After seek 1 000, play and seek 5 000, two commands wait and the seek holds 5 000: the
        // later seek took the earlier one's place.
        player.enqueueCommand(PlayerCommand.SEEK, SeekCommand(5_000))

        val waiting = player.pendingCommands.toList()
        assertEquals(2, waiting.size)
        assertEquals(5_000, (waiting.single { it is SeekCommand } as SeekCommand).position)
    }

    @Test
    fun aClosedGateKeepsAPlayerFromStartingUntilPlaybackResumes() {
        playback.configure { it.resolve(first).setPlayback(false, false) }
        idle()
        assertEquals(PlayerState.PAUSED, stateOf(first))

        val player = playback.players[first]!!
        // With the gate closed the play command stays pending; the player only reaches PLAYING
        // once setPlaying(true) is called for the current URL.
        player.gate.isOpen = false
        player.enqueueCommand(PlayerCommand.PLAY_PAUSE, PlayPauseCommand(true))
        idle()
        assertEquals(PlayerState.PAUSED, stateOf(first))

        playback.currentUrl = first
        playback.setPlaying(true)
        idle()
        assertEquals(PlayerState.PLAYING, stateOf(first))
    }

    @Test
    fun aVideoThatCannotBeOpenedEndsInError() {
        val broken = "https://cdn.example/previews/missing.mp4"
        // The shadow throws this IOException when the player is given that data source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(broken), IOException("404"))

        playback.configure { it.resolve(broken).setPlayback(true, false) }
        idle()

        assertEquals(PlayerState.ERROR, stateOf(broken))
    }

    @Test
    fun onlyALoopingPreviewKeepsPlayingPastItsEnd() {
        playback.configure {
            it.resolve(first).setPlayback(true, false)
        }
        idle()
        // 13 s passes the first video's 12 s, so it completes. The 9 s below passes the second
        // video's 8 s, yet that looping one still plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        assertEquals(PlayerState.COMPLETED, stateOf(first))

        playback.configure { it.resolve(second).setPlayback(true, true) }
        idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(PlayerState.PLAYING, stateOf(second))
    }

    @Test
    fun onlyTheCurrentVideoFeedsThePoolState() {
        playback.configure {
            it.resolve(first).setPlayback(true, true)
            it.resolve(second).setPlayback(false, false)
        }
        idle()

        assertEquals(PlayerState.PAUSED, stateOf(second))
        assertEquals(PlayerState.PLAYING, playback.stateLiveData.value!!.state)
        // 12 000 is the first video's registered length, so the duration also follows the current
        // video.
        assertEquals(12_000, playback.stateLiveData.value!!.duration)
    }

    @Test
    fun destroyingTheScreenReleasesEveryPlayer() {
        // A minimal owner: setting the registry's state dispatches the lifecycle events, so going
        // from RESUMED to DESTROYED passes through pause, stop and destroy.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.addObserver(playback.lifecycleObserver)
        owner.registry.currentState = Lifecycle.State.RESUMED
        playback.configure {
            it.resolve(first).setPlayback(true, true)
            it.resolve(second).setPlayback(false, false)
        }
        idle()

        owner.registry.currentState = Lifecycle.State.DESTROYED
        idle()

        assertTrue(playback.players.isEmpty())
        assertEquals(PlayerState.RELEASED, stateOf(first))
        assertEquals(PlayerState.RELEASED, stateOf(second))
    }

    @Test
    fun aSurfaceShowsOneVideoAndDestroyingItReleasesThatVideo() {
        val texture = SurfaceTexture(0)
        playback.getSurfaceListener("feed:1").onSurfaceTextureAvailable(texture, 320, 180)
        playback.configure { it.resolve(first).setSurface("feed:1") }
        // The same surface key given to a second URL moves the binding, leaving one pair.
        playback.configure { it.resolve(second).setSurface("feed:1") }
        idle()

        assertEquals(listOf(UrlSurface(second, "feed:1")), playback.surfaceBindings.toList())

        playback.getSurfaceListener("feed:1").onSurfaceTextureDestroyed(texture)
        idle()

        // Only the video bound to the destroyed surface is released; the first stays in the pool.
        assertEquals(listOf(first), playback.players.keys.toList())
        assertEquals(PlayerState.RELEASED, stateOf(second))
        assertTrue(playback.surfaceBindings.isEmpty())
    }
}
