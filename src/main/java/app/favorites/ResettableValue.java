/*
 * Value guarded by a one-shot latch. reset clears the value, installs a new latch and runs
 * onReset, but only while wasReset is false; nothing in this class sets it back.
 */
package app.favorites;

import java.util.concurrent.CountDownLatch;

public final class ResettableValue<T> {
    public CountDownLatch latch = new CountDownLatch(1);
    public T value;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onReset;
    public volatile boolean wasReset;

    public ResettableValue(kotlin.jvm.functions.Function0<kotlin.Unit> onReset) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReset, "onReset");
        this.onReset = onReset;
    }

    public final void reset() {
        if (!wasReset) {
            wasReset = true;
            value = null;
            latch = new CountDownLatch(1);
            onReset.invoke();
        }
    }
}
