/*
 * A caption counter with a fixed limit of 100 characters, computed once from a length given at
 * construction.
 */
package app.textinput;

public final class CaptionCounterImpl
implements CaptionCounter {
    public final int length;
    public final boolean nearLimit;

    public CaptionCounterImpl(int length) {
        this.length = length;
        // The counter is near the limit when fewer than 10 characters remain. A length of 91
        // leaves 9, so this is true; a length of 90 leaves 10, so it is false.
        this.nearLimit = 100 - length < 10;
    }

    @Override
    public int currentLength() {
        return this.length;
    }

    @Override
    public boolean isNearLimit() {
        return this.nearLimit;
    }

    @Override
    public int maxLength() {
        return 100;
    }
}
