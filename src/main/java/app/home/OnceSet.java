/*
 * Runs a callback the first time an item is offered and ignores later offers of an equal item;
 * runOnce and offer both delegate to addOnce.
 */
package app.home;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnceSet<T> {
    public final Set<T> items = new LinkedHashSet<>();

    /**
     * Synchronized so that the check and the add act as one step; the callback also runs while the
     * lock is held.
     */
    public final synchronized void addOnce(T item, Function0<Unit> onEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        if (!this.items.contains(item)) {
            this.items.add(item);
            onEvent.invoke();
        }
    }

    public final void runOnce(T item, Function0<Unit> onEvent) {
        addOnce(item, onEvent);
    }

    public final void offer(T item, Function0<Unit> onEvent) {
        addOnce(item, onEvent);
    }
}
