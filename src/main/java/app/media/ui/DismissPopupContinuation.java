/*
 * Suspending action that dismisses one PopupWindow. UploadsMoreMenu gives it to FlowKt.onEach, so
 * every value from the menu's click flow first closes the popup and only then goes downstream.
 * create makes a fresh copy bound to a completion, invoke runs that copy once, and invokeSuspend
 * does the work.
 */
package app.media.ui;

import android.widget.PopupWindow;
import app.ext.AppExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.media.util.UploadsMoreMenu$clicksToResults$2", f = "UploadsMoreMenu.kt", l = {}, m = "invokeSuspend")
public final class DismissPopupContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PopupWindow popup;

    public DismissPopupContinuation(PopupWindow popupWindow, Continuation continuation) {
        super(2, continuation);
        this.popup = popupWindow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkParameterIsNotNull(completion, "completion");
        return (Continuation<Unit>) (Continuation) new DismissPopupContinuation(this.popup, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // The element itself is ignored; the copy is started with Unit because dismissing needs no
        // input.
        return ((DismissPopupContinuation) (Object) create(obj, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so in that case the popup is not dismissed.
        AppExtensionsKt.throwOnFailure(obj);
        this.popup.dismiss();
        return Unit.INSTANCE;
    }
}
