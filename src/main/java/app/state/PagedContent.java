/*
 * Content shown as pages, with a title and a subtitle. Its loading is reported as a flow of
 * PageState values, and callers report the reading position back through updateProgress.
 */
package app.state;

import app.flow.IndexedList;

import kotlinx.coroutines.flow.Flow;

public interface PagedContent<T> {
    Flow<PageState<T>> getPages();

    void updateProgress(int current, float ratio);

    String getSubtitle();

    String getTitle();

    /**
     * Closed set of page states: the singletons Idle, Loading and Failed; Loaded, which holds the
     * item list; and Progress, Range and Index, which carry plain integers.
     */
    abstract class PageState<T> {
        public PageState() {}

        /**
         * Idle, Loading, Progress, Range, Index and Failed extend the raw type, so each fits a
         * PageState of any item type.
         */
        public static final class Idle extends PageState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Loading extends PageState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Loaded<T> extends PageState<T> {
            public final IndexedList<T> list;

            public Loaded(IndexedList<T> list) {
                this.list = list;
            }
        }

        public static final class Progress extends PageState {
            public final int current;
            public final int total;

            public Progress(int current, int total) {
                this.current = current;
                this.total = total;
            }
        }

        public static final class Range extends PageState {
            public final int start;
            public final int end;

            public Range(int start, int end) {
                this.start = start;
                this.end = end;
            }
        }

        public static final class Index extends PageState {
            public final int index;

            public Index(int index) {
                this.index = index;
            }
        }

        public static final class Failed extends PageState {
            public static final Failed INSTANCE = new Failed();
        }
    }
}
