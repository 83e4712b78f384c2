package e.a.a.playback;

/**
 * Where a player is. Callers match on the ordinals, so the order is fixed: IDLE 0, PREPARING 1,
 * PAUSED 2 (prepared and not playing), PLAYING 3, BUFFERING 4, COMPLETED 5, RELEASED 6, ERROR 7.
 */
public enum PlayerState {
    IDLE,
    PREPARING,
    PAUSED,
    PLAYING,
    BUFFERING,
    COMPLETED,
    RELEASED,
    ERROR
}
