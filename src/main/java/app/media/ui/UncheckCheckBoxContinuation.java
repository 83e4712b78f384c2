/*
 * Suspending action that clears one CheckBox. create builds a fresh copy bound to the given
 * completion, and invoke runs that copy once with Unit. invokeSuspend rethrows a failed resume
 * value and otherwise unchecks the box.
 */
package app.media.ui;

import android.widget.CheckBox;
import app.ext.AppExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.media.util.FragmentExtKt$initMediaTabBar$3", f = "FragmentExt.kt", l = {}, m = "invokeSuspend")
public final class UncheckCheckBoxContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckBox checkBox;

    public UncheckCheckBoxContinuation(CheckBox checkBox, Continuation continuation) {
        super(2, continuation);
        this.checkBox = checkBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        // The copy shares the same CheckBox, so every run acts on one widget while each run keeps
        // its own continuation state.
        return (Continuation<Unit>) (Continuation) new UncheckCheckBoxContinuation(this.checkBox, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The incoming value is ignored; only the completion matters, since unchecking needs no
        // input.
        return ((UncheckCheckBoxContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure, so the box keeps its state when the coroutine
        // was failed.
        AppExtensionsKt.throwOnFailure(obj);
        // On a box that is already unchecked this changes nothing, since CompoundButton only acts
        // when the state differs.
        this.checkBox.setChecked(false);
        return Unit.INSTANCE;
    }
}
