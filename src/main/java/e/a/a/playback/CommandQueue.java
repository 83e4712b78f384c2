package e.a.a.playback;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A player's pending commands; adding one schedules the player to work through them.
 */
public final class CommandQueue extends ConcurrentLinkedQueue<Object> {
    private final Runnable onAdded;

    public CommandQueue(Runnable onAdded) {
        this.onAdded = onAdded;
    }

    @Override
    public boolean offer(Object command) {
        boolean added = super.offer(command);
        onAdded.run();
        return added;
    }
}
