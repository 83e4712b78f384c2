/*
 * Event types for one edit to a list: an item removed, an item changed at an index, a range
 * inserted, or a whole paged list. Consumers tell them apart by subclass and read the public
 * fields.
 */
package app.flow;

/**
 * Events for data list changes
 */
public abstract class ListChange<E> {

    public ListChange() {
    }

    public static final class Removed extends ListChange {

        public final int index;
        public final int size;

        /**
         * Stores whatever count the caller passes; RemoveAtFunction passes the list length after
         * removal here.
         */
        public Removed(int start, int count) {
            index = start;
            size = count;
        }
    }

    public static final class Changed extends ListChange {

        public final int index;

        public Changed(int index) {
            this.index = index;
        }
    }

    public static final class Inserted extends ListChange {

        public final int start;
        public final int count;

        public Inserted(int start, int count) {
            this.start = start;
            this.count = count;
        }
    }

    /**
     * Paged is the only event that carries the element type and the items themselves; the others
     * carry positions only.
     */
    public static final class Paged<E> extends ListChange<E> {

        public final IndexedList<E> list;

        public Paged(IndexedList<E> list) {
            this.list = list;
        }
    }
}
