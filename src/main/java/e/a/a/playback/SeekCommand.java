/*
 * A queued seek target in milliseconds; negative values clamp to 0 when it runs.
 */
package e.a.a.playback;

public final class SeekCommand {
    public final int position;

    public SeekCommand(int position) {
        this.position = position;
    }
}
