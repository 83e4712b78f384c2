package app.myvideos;

/**
 * Operations a video item offers, including a mute query.
 */
public interface VideoItemActions {
    void play();

    void showMenu();

    void close();

    boolean isMuted();
}
