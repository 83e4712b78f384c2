/*
 * Defines a closed set of states for a preview of content items. Content carries an IndexedList, a
 * starting position and an optional transition rectangle. Updated carries only an optional
 * position. Both subclasses reach the base through the marker constructor, which ignores its
 * argument. Both provide value-based equals, hashCode and toString, so states with equal fields
 * compare equal and hash alike.
 */
package e.a.a.preview;

import android.graphics.Rect;

import app.flow.IndexedList;

public abstract class ContentState<T> {

    public ContentState() {}
    public static final class Content<T> extends ContentState<T> {

        public final IndexedList<T> list;

        public final int initialPosition;

        /**
         * May be null; equals, hashCode and toString all accept a null rect.
         */
        public final Rect transitionRect;

        public Content(IndexedList<T> indexedList, int position, Rect rect) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            // Only the list is null-checked; the position is not range-checked against the list's
            // size.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(indexedList, "list");
            this.list = indexedList;
            this.initialPosition = position;
            this.transitionRect = rect;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Content) {
                    Content content = (Content)other;
                    // Rect equality compares the four edges, so two distinct rects with the same
                    // bounds match.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.list, content.list) && this.initialPosition == content.initialPosition && kotlin.jvm.internal.Intrinsics.areEqual(this.transitionRect, content.transitionRect)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i = 0;
            IndexedList<T> list1 = this.list;
            // The fields fold in the order list, position, rect as (listHash*31 + position)*31 +
            // rectHash. For example, list hash 1, position 2 and rect hash 3 give (31+2)*31+3 =
            // 1026.
            int hashCode = ((((list1 != null ? list1.hashCode() : 0) * 31) + this.initialPosition) * 31);
            Rect rect = this.transitionRect;
            if (rect != null) {
                i = rect.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Content(list=");
            sb.append(this.list);
            sb.append(", initialPosition=");
            sb.append(this.initialPosition);
            sb.append(", transitionRect=");
            sb.append(this.transitionRect);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Carries no list, so it fits any ContentState<T> slot.
     */
    public static final class Updated<T> extends ContentState<T> {

        /**
         * Null when the instance is built through the no-argument constructor.
         */
        public final Integer position;

        public Updated() {
            // Delegates with null, so every instance is set up through the single-argument
            // constructor.
            this((Integer)null);
        }

        public Updated(Integer num) {
            super((kotlin.jvm.internal.DefaultConstructorMarker)null);
            this.position = num;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Updated) {
                    Updated updated = (Updated)other;
                    // Two null positions count as equal; a null and a 0 do not.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.position, updated.position)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Integer num = this.position;
            // A null position hashes to 0, the same as Integer 0, so those two states share a hash
            // but are still unequal.
            return num != null ? num.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Updated(position=");
            sb.append(this.position);
            sb.append(")");
            return sb.toString();
        }
    }

    public ContentState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
