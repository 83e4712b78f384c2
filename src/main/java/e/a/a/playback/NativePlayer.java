/*
 * Wraps one MediaPlayer for a url behind a command queue. Callers on any thread add commands or
 * open the gate, and either one posts a single drain to the main looper. The drain runs the queued
 * commands in order, then updatePlaying brings the real play state in line with the wanted one.
 * Each state change goes through setState, which publishes a fresh PlaybackState and runs the
 * progress tick only while playing. Once released is set, the next drain throws away the queue and
 * frees the player and its surface.
 */
package e.a.a.playback;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.shared.common.player.PauseCommand;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Plays one url through android.media.MediaPlayer. Commands are queued from any thread and carried
 * out in order on the main thread; the player is prepared on the first play, pause or seek.
 */
public final class NativePlayer {
    /**
     * At 250 ms per tick, a playing player publishes about four position updates a second.
     */
    static final long PROGRESS_INTERVAL_MS = 250;

    public final String url;
    public final StateDispatcher dispatcher;
    /**
     * The gate and the queue both call scheduleDrain, so opening the gate or adding a command
     * wakes the main-thread loop.
     */
    public final Gate gate = new Gate(this::scheduleDrain);
    public final CommandQueue pendingCommands = new CommandQueue(this::scheduleDrain);
    /**
     * updatePlaying reads this flag, and while it is set playback stays off even if a play command
     * is queued.
     */
    public volatile boolean paused;
    /**
     * Only drain checks this flag, at its start, so setting it has effect on the next drain.
     */
    public volatile boolean released;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stops drain from being posted twice before it runs.
     */
    private final AtomicBoolean drainScheduled = new AtomicBoolean();
    private final Runnable drain = this::drain;
    private final Runnable progressTick = this::progressTick;

    private MediaPlayer mediaPlayer;
    /**
     * True from onPrepared until the next fail or release; seekTo, start and pause on the
     * MediaPlayer are only called while it is true.
     */
    private boolean prepared;
    private volatile boolean looping;
    private volatile float volume = 1.0f;
    /**
     * The last play or pause request. updatePlaying weighs it together with paused and the gate.
     */
    private boolean wantPlaying;
    /**
     * -1 means no seek is waiting. A seek made before preparation is kept here and applied in
     * onPrepared.
     */
    private int pendingSeek = -1;
    private SurfaceTexture texture;
    private Surface surface;
    private PlayerState state = PlayerState.IDLE;

    public NativePlayer(String url, boolean looping, StateDispatcher dispatcher) {
        this.url = url;
        this.looping = looping;
        this.dispatcher = dispatcher;
        // Publishes IDLE with zero duration and position, since nothing is prepared yet.
        dispatch();
    }

    /** Queues command, dropping any waiting command of the same kind. */
    public void enqueueCommand(PlayerCommand type, Object command) {
        // Removing first keeps at most one waiting command of each kind. For example, quick seeks
        // to 1000, 2000 and 3000 leave only the 3000 seek. add ends in the overridden offer, which
        // schedules a drain.
        pendingCommands.removeIf(type::matches);
        pendingCommands.add(command);
    }

    public void setVolume(float volume) {
        // The value is stored so a MediaPlayer built later by ensurePrepared picks it up. It is
        // applied at once if one exists.
        this.volume = volume;
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setVolume(volume, volume);
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        MediaPlayer mp = mediaPlayer;
        if (mp != null) {
            mp.setLooping(looping);
        }
    }

    public PlayerState getState() {
        return state;
    }

    private void scheduleDrain() {
        if (drainScheduled.compareAndSet(false, true)) {
            handler.post(drain);
        }
    }

    private void drain() {
        // The flag is cleared before polling, so a command offered while this loop runs posts a
        // new drain and is not stranded.
        drainScheduled.set(false);
        if (released) {
            pendingCommands.clear();
            releasePlayer();
            return;
        }
        Object command;
        while ((command = pendingCommands.poll()) != null) {
            execute(command);
        }
        // This runs once after the whole batch. On a prepared player, a play and a seek in the
        // same batch start playback once, from the new position.
        updatePlaying();
    }

    private void execute(Object command) {
        // A plain PauseCommand only clears the wish. Only PlayPauseCommand and seek create the
        // MediaPlayer.
        if (command instanceof PauseCommand) {
            wantPlaying = false;
        } else if (command instanceof PlayPauseCommand) {
            wantPlaying = ((PlayPauseCommand) command).playing;
            // Even playing=false prepares the player, which is how prepare() readies it in the
            // paused state.
            ensurePrepared();
        } else if (command instanceof SeekCommand) {
            seek(((SeekCommand) command).position);
        } else if (command instanceof SurfaceCommand) {
            applySurface(((SurfaceCommand) command).texture);
        }
    }

    private void ensurePrepared() {
        if (mediaPlayer != null) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        prepared = false;
        // Each listener checks p against the current mediaPlayer, so late callbacks from a player
        // already dropped by fail or release change nothing.
        mp.setOnPreparedListener(p -> {
            if (p == mediaPlayer) {
                onPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            // While looping, completion is ignored and the state is left as it was.
            if (p == mediaPlayer && !looping) {
                wantPlaying = false;
                setState(PlayerState.COMPLETED);
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == mediaPlayer) {
                fail();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (p != mediaPlayer) {
                return false;
            }
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setState(PlayerState.BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && state == PlayerState.BUFFERING) {
                setState(p.isPlaying() ? PlayerState.PLAYING : PlayerState.PAUSED);
            }
            return false;
        });
        mp.setOnSeekCompleteListener(p -> {
            if (p == mediaPlayer) {
                dispatch();
            }
        });
        try {
            mp.setDataSource(url);
            mp.setLooping(looping);
            // Volume, looping and any bound surface set earlier are applied before prepareAsync.
            mp.setVolume(volume, volume);
            if (surface != null) {
                mp.setSurface(surface);
            }
            // If setting the data source or preparing throws, the catch below leaves the state as
            // ERROR.
            mp.prepareAsync();
            setState(PlayerState.PREPARING);
        } catch (Exception e) {
            fail();
        }
    }

    private void onPrepared() {
        prepared = true;
        // Example: seek(5000) before preparation stored 5000, which is applied here and then reset
        // to -1.
        if (pendingSeek >= 0) {
            mediaPlayer.seekTo(pendingSeek);
            pendingSeek = -1;
        }
        setState(PlayerState.PAUSED);
        updatePlaying();
    }

    private void seek(int position) {
        if (!prepared) {
            // Negative positions clamp to 0, so -300 seeks to the start.
            pendingSeek = Math.max(0, position);
            ensurePrepared();
            return;
        }
        mediaPlayer.seekTo(Math.max(0, position));
        // Seeking after the end leaves COMPLETED, so observers see a paused player again.
        if (state == PlayerState.COMPLETED) {
            setState(PlayerState.PAUSED);
        }
    }

    private void applySurface(SurfaceTexture newTexture) {
        // The same texture changes nothing, so binding it again does not build another Surface.
        if (newTexture == texture) {
            return;
        }
        Surface old = surface;
        texture = newTexture;
        surface = newTexture != null ? new Surface(newTexture) : null;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
        // The old Surface is released only after the player has been moved off it.
        if (old != null) {
            old.release();
        }
    }

    private void updatePlaying() {
        MediaPlayer mp = mediaPlayer;
        if (mp == null || !prepared) {
            return;
        }
        boolean shouldPlay = wantPlaying && !paused && gate.isOpen;
        // BUFFERING counts as playing, so start is not called again while the stream refills.
        if (shouldPlay && state != PlayerState.PLAYING && state != PlayerState.BUFFERING) {
            mp.start();
            setState(PlayerState.PLAYING);
        } else if (!shouldPlay && (state == PlayerState.PLAYING || state == PlayerState.BUFFERING)) {
            mp.pause();
            setState(PlayerState.PAUSED);
        }
    }

    /**
     * Unlike releasePlayer, this keeps the surface, so a later play or seek builds a new
     * MediaPlayer on it.
     */
    private void fail() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        wantPlaying = false;
        if (mp != null) {
            mp.release();
        }
        setState(PlayerState.ERROR);
    }

    private void releasePlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        wantPlaying = false;
        if (mp != null) {
            mp.release();
        }
        // Passing null releases the current Surface and clears the texture.
        applySurface(null);
        setState(PlayerState.RELEASED);
    }

    private void setState(PlayerState newState) {
        state = newState;
        // Any pending tick is dropped on each change, so only one tick chain runs, and it ends
        // once the state leaves PLAYING.
        handler.removeCallbacks(progressTick);
        if (newState == PlayerState.PLAYING) {
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
        dispatch();
    }

    private void progressTick() {
        if (state == PlayerState.PLAYING && mediaPlayer != null) {
            dispatch();
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }

    private void dispatch() {
        MediaPlayer mp = mediaPlayer;
        // Before preparation, and after fail or release, duration and position publish as 0.
        // Negative readings also clamp to 0.
        int duration = 0;
        int position = 0;
        if (mp != null && prepared) {
            duration = Math.max(0, mp.getDuration());
            position = Math.max(0, mp.getCurrentPosition());
        }
        dispatcher.dispatch(new PlaybackState(state, duration, position, System.currentTimeMillis()));
    }
}
