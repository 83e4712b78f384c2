package e.a.a.playback;

/**
 * Where a player is. Callers match on the ordinals, so the order is fixed: IDLE 0, PREPARING 1,
 * READY 2, PLAYING 3, PAUSED 4, COMPLETED 5, BUFFERING 6, ERROR 7.
 */
public enum PlayerState {
    IDLE,
    PREPARING,
    READY,
    PLAYING,
    PAUSED,
    COMPLETED,
    BUFFERING,
    ERROR
}
