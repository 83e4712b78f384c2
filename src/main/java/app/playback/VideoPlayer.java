package app.playback;

/**
 * One url's player as a session hands it out.
 */
public interface VideoPlayer {
    void play(boolean playing, boolean looping);

    void seekTo(int position);

    void setUrl(String surfaceId);

    void setVolume(float volume);
}
