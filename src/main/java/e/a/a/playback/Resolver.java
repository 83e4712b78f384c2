package e.a.a.playback;

import app.playback.VideoPlayerSession;

/**
 * Gives the player for a url; a pool resolves each url to the same player.
 */
public interface Resolver<T> extends VideoPlayerSession {
    @Override
    T resolve(String url);

    default T getPlayer(String url) {
        return resolve(url);
    }

    default T player(String url) {
        return resolve(url);
    }
}
