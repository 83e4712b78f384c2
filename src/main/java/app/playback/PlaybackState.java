/*
 * An immutable snapshot of a player: four final fields set once in the constructor and read
 * through getters.
 */
package app.playback;

import e.a.a.playback.PlayerState;

/**
 * A player's state, duration and position in milliseconds, stamped with the time it was taken.
 */
public class PlaybackState {
    private final PlayerState state;
    private final int duration;
    private final int position;
    private final long timestamp;

    public PlaybackState(PlayerState state, int duration, int position, long timestamp) {
        this.state = state;
        this.duration = duration;
        this.position = position;
        this.timestamp = timestamp;
    }

    public final PlayerState getState() {
        return state;
    }

    public final int getDuration() {
        return duration;
    }

    public final int getPosition() {
        return position;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Prints position before duration, for example "PLAY, 1500/60000", and leaves out the
        // timestamp.
        return "PlaybackState(" + state + ", " + position + "/" + duration + ")";
    }
}
