package e.a.a.playback;

/**
 * While closed, a player does not start playing; opening it lets the player act on its queue again.
 */
public final class Gate {
    public volatile boolean isOpen = true;
    private final Runnable onOpen;

    public Gate(Runnable onOpen) {
        this.onOpen = onOpen;
    }

    public void open() {
        isOpen = true;
        onOpen.run();
    }
}
