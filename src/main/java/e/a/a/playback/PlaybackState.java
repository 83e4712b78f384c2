package e.a.a.playback;

/**
 * One update from a player: its state, duration and position in milliseconds, and when it was made.
 */
public final class PlaybackState extends app.playback.PlaybackState {
    public PlaybackState(PlayerState state, int duration, int position, long timestamp) {
        super(state, duration, position, timestamp);
    }
}
