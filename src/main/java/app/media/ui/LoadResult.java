/*
 * Closed result type for a load: LoadResultFailure stands for an error, and the shared
 * LoadResultNone singleton stands for no result. Both subclasses go through the marker
 * constructor, which just delegates to the no-argument one.
 */
package app.media.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadResult {
    public LoadResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadResultFailure extends LoadResult {
        public LoadResultFailure(Exception exc) {
            super(null);
            Intrinsics.checkParameterIsNotNull(exc, "e");
        }
    }

    public LoadResult() {
    }

    public static final class LoadResultNone extends LoadResult {
        /**
         * One shared instance, so a none result can be compared by identity.
         */
        public static final LoadResultNone INSTANCE = new LoadResultNone();

        public LoadResultNone() {
            super(null);
        }
    }
}
