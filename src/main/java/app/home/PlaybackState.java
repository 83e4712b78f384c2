/*
 * Read-only view of whether a video is playing and whether it is muted.
 */
package app.home;

public interface PlaybackState {
    boolean isPlaying();

    boolean isMuted();
}
