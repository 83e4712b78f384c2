/*
 * A coroutine body that dismisses a given PopupWindow when run, built as a two-argument suspend
 * lambda. create makes a fresh copy bound to the new continuation, invoke calls create and then
 * runs invokeSuspend at once, and the first argument is ignored.
 */
package app.editor.logo;

import android.widget.PopupWindow;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.logo.LogoMoreMenu$clicksToResults$3", f = "LogoMoreMenu.kt", l = {}, m = "invokeSuspend")
public final class ClosePopupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PopupWindow $popupWindow;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new ClosePopupAction(this.$popupWindow, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClosePopupAction) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // PopupWindow.dismiss must run on the thread that owns the window, so the dispatcher this body
    // is launched on matters.
    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        this.$popupWindow.dismiss();
        return Unit.INSTANCE;
    }

    public ClosePopupAction(PopupWindow popupWindow, Continuation continuation) {
        super(2, continuation);
        this.$popupWindow = popupWindow;
    }
}
