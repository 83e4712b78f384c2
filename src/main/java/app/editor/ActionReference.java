/*
 * Adapts the one-argument Kotlin function reference PromoViewModel::onAction. invoke casts its
 * argument to MainAction and rejects null. It then offers the action to the receiver's
 * actionChannel rather than calling onAction, and returns Unit.
 */
package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Class from function reference 'PromoViewModel::onAction'
public final class ActionReference extends FunctionReferenceImpl implements Function1 {
    public ActionReference(PromoViewModel promoViewModel) {
        super(1, promoViewModel, PromoViewModel.class, "onAction", "onAction(Lcom/talvelia/promo/MainAction;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        MainAction mainAction = (MainAction) obj;
        Intrinsics.checkNotNullParameter(mainAction, "p1");
        ((PromoViewModel) this.receiver).actionChannel.offer(mainAction);
        return Unit.INSTANCE;
    }
}
