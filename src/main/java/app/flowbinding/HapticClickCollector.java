/*
 * A two-argument suspend lambda that treats its first argument as a View and plays haptic feedback
 * on it. Each call works on a fresh instance, and the body finishes without suspending.
 */
package app.flowbinding;

import android.view.View;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.util.flowbinding.ViewExtKt$hapticClicks$1", f = "ViewExt.kt", l = {}, m = "invokeSuspend")
public final class HapticClickCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the first argument for one run only; create sets it on a new instance, never on the
    // shared one.
    public Object view;

    public HapticClickCollector(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance is built each time, so concurrent invocations never overwrite each
        // other's view.
        HapticClickCollector hapticClickCollector = new HapticClickCollector(completion);
        hapticClickCollector.view = obj;
        return (Continuation<Unit>) (Continuation) hapticClickCollector;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Creates a primed copy through create and runs its body at once with Unit as the resume
        // value.
        return ((HapticClickCollector) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // Throws ClassCastException if the first argument is not a View.
        View target = (View) this.view;
        // KEYBOARD_TAP, ignoring both the view and the global haptic settings
        target.performHapticFeedback(3, 3);
        return Unit.INSTANCE;
    }
}
