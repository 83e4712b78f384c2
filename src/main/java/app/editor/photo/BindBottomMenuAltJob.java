/*
 * Runs, on the photo editor activity, a coroutine body that records an analytics event built from
 * EditTabSelectedTransitionsEvent. invoke builds a fresh job for the given continuation and logs
 * right away without suspending. create followed by invokeSuspend takes the normal coroutine path.
 * Both routes send the same event through trackEvent, with BottomMenuAltReceiver as the event
 * builder.
 */
package app.editor.photo;

import com.talvelia.promo.editor.photo.PhotoEditorActivity;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.photo.PhotoEditorActivity$bindBottomMenu$3", f = "PhotoEditorActivity.kt", l = {}, m = "invokeSuspend")
public final class BindBottomMenuAltJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Activity passed to trackEvent; invoke and create copy it into each new job.
    public final PhotoEditorActivity activity;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // The fresh job only supplies its activity here; its invokeSuspend is not run, and the
        // tracking call below does the same work inline.
        BindBottomMenuAltJob job = new BindBottomMenuAltJob(activity, completion);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        // The null, 1 and null arguments are passed the same way in each trackEvent call in this
        // package; only the receiver singleton, which builds the event, differs.
        AppExtensionsKt.trackEvent(job.activity, null, BottomMenuAltReceiver.INSTANCE, 1, null);
        return unit;
    }

    public BindBottomMenuAltJob(PhotoEditorActivity activity, Continuation completion) {
        // Arity 2 matches Function2: the scope or value argument plus the continuation.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BindBottomMenuAltJob(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        AppExtensionsKt.trackEvent(activity, null, BottomMenuAltReceiver.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
