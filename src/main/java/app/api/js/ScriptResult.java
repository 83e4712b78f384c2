/*
 * Outcome of a script call. Success carries a value of any type, and Failure carries a required
 * status message. Callers such as ReceivedContinuation test for Success with instanceof and ignore
 * other results.
 */
package app.api.js;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScriptResult<T> {

    public static final class Success<T> extends ScriptResult<T> {
        public final T value;

        public Success(T t) {
            super(null);
            this.value = t;
        }
    }

    public static final class Failure extends ScriptResult {
        public final String statusMsg;

        public Failure(String str) {
            super(null);
            Intrinsics.checkNotNullParameter(str, "statusMsg");
            this.statusMsg = str;
        }
    }

    public ScriptResult() {
    }

    /**
     * The marker argument is ignored and the call delegates to the no-argument constructor, which
     * is why subclasses pass null.
     */
    public ScriptResult(DefaultConstructorMarker marker) {
        this();
    }
}
