/*
 * Sums elapsed wall-clock milliseconds; pause adds the time since startedAt to the total and
 * clears startedAt.
 */
package app.home;

public final class ElapsedTimer {
    public long startedAt;
    public long elapsedMillis;

    public final void pause() {
        long now = System.currentTimeMillis();
        // A startedAt of zero means not running, so a second pause in a row adds nothing.
        if (startedAt > 0) {
            elapsedMillis += now - startedAt;
            startedAt = 0;
        }
    }
}
