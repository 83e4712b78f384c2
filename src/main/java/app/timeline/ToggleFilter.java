/*
 * Drops its first, Unit argument and returns its Boolean argument unchanged, boxed. invoke does
 * the work itself: it builds a new instance, stores the flag and returns it without calling
 * invokeSuspend, while invokeSuspend, when it is called, returns the same stored flag.
 */
package app.timeline;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.timeline.TimelineFragment$init$4", f = "TimelineFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleFilter extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean enabled;

    public ToggleFilter(Continuation completion) {
        super(3, completion);
    }

    // Ignores the first value and passes the flag through
    @Override
    public final Object invoke(Object unit, Object isEnabled, Object completion) {
        Unit unitValue = (Unit) unit;
        // Unboxing throws NullPointerException for a null flag and ClassCastException for a
        // non-Boolean; the Unit argument is only null-checked.
        boolean enabledValue = (Boolean) isEnabled;
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(unitValue, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        ToggleFilter toggleFilter = new ToggleFilter(continuation);
        toggleFilter.enabled = enabledValue;
        AppExtensionsKt.throwOnFailure(Unit.INSTANCE);
        return Boolean.valueOf(toggleFilter.enabled);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        return Boolean.valueOf(this.enabled);
    }
}
