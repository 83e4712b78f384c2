/*
 * A queued play or pause wish; playing=false still prepares the player.
 */
package e.a.a.playback;

public final class PlayPauseCommand {
    public final boolean playing;

    public PlayPauseCommand(boolean playing) {
        this.playing = playing;
    }
}
