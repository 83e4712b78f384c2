package app.playback;

/**
 * Hands out the player of a url during one configuration of the player pool.
 */
public interface VideoPlayerSession {
    Object resolve(String url);
}
