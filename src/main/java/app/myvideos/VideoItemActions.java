package app.myvideos;

/**
 * Operations a video item offers, including a mute query.
 */
public interface VideoItemActions {
    void play();

    void showMenu();

    void close();

    boolean isMuted();

    /**
     * Whether the project is published; drafts get the drafts menu.
     */
    boolean isPublished();

    void publish();

    void share();

    void delete();
}
