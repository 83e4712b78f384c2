package app.shared.common.player;

/**
 * Queued to pause a player without asking it to play later.
 */
public final class PauseCommand {
    public static final PauseCommand INSTANCE = new PauseCommand();

    private PauseCommand() {
    }
}
