package e.a.a.playback;

import app.shared.common.player.PauseCommand;

/**
 * Kinds of queued commands. A newer command of a kind replaces an older one still waiting.
 */
public enum PlayerCommand {
    PLAY_PAUSE,
    SEEK,
    SET_SURFACE;

    public final boolean matches(Object command) {
        switch (this) {
            case PLAY_PAUSE:
                return command instanceof PlayPauseCommand || command instanceof PauseCommand;
            case SEEK:
                return command instanceof SeekCommand;
            default:
                return command instanceof SurfaceCommand;
        }
    }
}
