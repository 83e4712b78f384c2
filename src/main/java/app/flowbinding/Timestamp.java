/*
 * Immutable holder for one time value in milliseconds.
 */
package app.flowbinding;

public final class Timestamp {
    public final long timeMillis;

    public Timestamp(long timeMillis, long unused) {
        this.timeMillis = timeMillis;
    }
}
