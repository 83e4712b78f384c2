/*
 * Presents the pointers of one MotionEvent as a read-only collection of points, optionally leaving
 * one pointer index out. The event must be assigned before size or iteration, because both read it
 * and throw if it is still unset. Each iterator takes its index counter from iteratorPool and each
 * returned point from pointPool, overwriting the pooled object in place.
 */
package e.a.a.a.gestures;

import android.graphics.PointF;
import android.view.MotionEvent;

import java.util.Iterator;

import app.flowbinding.RoundRobinPool;
import java.util.AbstractCollection;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIterable extends AbstractCollection<PointF> {
    public MotionEvent event;
    /**
     * Pointer index to skip; Integer.MAX_VALUE means none is skipped and the full count is used.
     */
    public int ignoredPointer;
    public final RoundRobinPool<PointerIndexIterator> iteratorPool;
    public final RoundRobinPool<PointF> pointPool;

    @Override
    public final boolean contains(Object obj) {
        // Anything that is not a PointF is reported absent without iterating; otherwise the
        // inherited search compares each point with equals.
        return obj instanceof PointF ? super.contains((PointF) obj) : false;
    }

    public PointerIterable(RoundRobinPool<PointF> pointPool, RoundRobinPool<PointerIndexIterator> iteratorPool) {
        Intrinsics.checkNotNullParameter(pointPool, "pointPool");
        Intrinsics.checkNotNullParameter(iteratorPool, "iteratorPool");
        this.pointPool = pointPool;
        this.iteratorPool = iteratorPool;
        this.ignoredPointer = Integer.MAX_VALUE;
    }

    private final class PointerIterator implements Iterator<PointF>, kotlin.jvm.internal.markers.KMappedMarker {
        private final IntIterator delegate;

        @Override
        public void remove() {
            // Removal always fails, because the view only reads from the event.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        PointerIterator() {
            PointerIndexIterator next = PointerIterable.this.iteratorPool.next();
            // last is inclusive and comes from getSize(), which already excludes the ignored pointer.
            int last = PointerIterable.this.getSize() - 1;
            // The pooled counter is reset here so that a reused one starts from the first pointer.
            next.index = 0;
            next.last = last;
            this.delegate = next;
        }

        @Override
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override
        public PointF next() {
            int index = this.delegate.nextInt();
            PointF next = PointerIterable.this.pointPool.next();
            // Skip the ignored pointer's index
            if (index >= PointerIterable.this.ignoredPointer) {
                // With three pointers and ignoredPointer 1, size is 2, so indices 0 and 1 map to
                // pointers 0 and 2.
                index++;
            }
            MotionEvent motionEvent = PointerIterable.this.event;
            if (motionEvent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            float x = motionEvent.getX(index);
            MotionEvent motionEvent2 = PointerIterable.this.event;
            if (motionEvent2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            next.set(x, motionEvent2.getY(index));
            return next;
        }
    }

    @Override
    public Iterator<PointF> iterator() {
        return new PointerIterator();
    }

    @Override
    public int size() {
        return getSize();
    }

    public int getSize() {
        MotionEvent motionEvent = this.event;
        if (motionEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }
        return motionEvent.getPointerCount() - (this.ignoredPointer == Integer.MAX_VALUE ? 0 : 1);
    }
}
