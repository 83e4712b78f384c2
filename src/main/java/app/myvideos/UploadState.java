/*
 * Either the shared Empty instance or a Count holding one int; Empty carries no data, so one
 * INSTANCE can serve for every empty state.
 */
package app.myvideos;

public abstract class UploadState {
    public UploadState() {}

    public static final class Empty extends UploadState {
        public static final UploadState.Empty INSTANCE = new UploadState.Empty();

        public Empty() {
            super();
        }
    }

    public static final class Count extends UploadState {
        public final int count;

        public Count(int count) {
            super();
            this.count = count;
        }

        /** The count is the selected page's index. */
        public final int getIndex() {
            return count;
        }
    }
}
