/*
 * Stateless Function0 that does nothing and returns Unit. ActivityHolder uses its shared INSTANCE
 * as the callback before any request and after each result.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
