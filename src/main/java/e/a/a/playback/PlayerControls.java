package e.a.a.playback;

import app.playback.VideoPlayer;

/**
 * What a caller may do with one player of the pool.
 */
public interface PlayerControls extends VideoPlayer {
    /** Shows the player on the surface registered under surfaceId. */
    void setSurface(String surfaceId);

    void setVolume(float volume);

    void seekTo(int position);

    /** Starts (playing true) or prepares and pauses the player; looping restarts it at the end. */
    void setPlayback(boolean playing, boolean looping);

    default void setTag(String surfaceId) {
        setSurface(surfaceId);
    }

    default void prepare(boolean playing, boolean looping) {
        setPlayback(playing, looping);
    }

    /** Prepares the player without starting it. */
    default void prepare() {
        setPlayback(false, false);
    }

    default void attach(String surfaceId) {
        setSurface(surfaceId);
    }

    default void setPlaying(boolean playing, boolean looping) {
        setPlayback(playing, looping);
    }

    @Override
    default void play(boolean playing, boolean looping) {
        setPlayback(playing, looping);
    }

    @Override
    default void setUrl(String surfaceId) {
        setSurface(surfaceId);
    }
}
