package e.a.a.a.gestures;

import kotlin.collections.IntIterator;

/**
 * nextInt() returns the current index and then advances it. last is inclusive, and the default of -1
 * yields nothing.
 */
public final class PointerIndexIterator extends IntIterator {
    public int index;
    public int last = -1;

    @Override
    public int nextInt() {
        int i = this.index;
        this.index = i + 1;
        return i;
    }

    @Override
    public boolean hasNext() {
        return this.index <= this.last;
    }
}
