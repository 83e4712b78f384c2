/*
 * Function reference bound to a PromoViewModel's onAction. PlaybackViewModelFactory passes it to
 * MyVideos, so that screen's actions reach the view model's channel.
 */
package app.editor;

public final class ActionFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ActionFunctionRef(PromoViewModel promoViewModel) {
        super(1, promoViewModel, PromoViewModel.class, "onAction", "onAction(Lcom/talvelia/promo/MainAction;)V", 0);
    }

    /**
     * Rejects a null action, then offers it straight onto the receiver's actionChannel.
     */
    @Override
    public Object invoke(Object mainAction) {
        MainAction p1 = (MainAction) mainAction;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p1");
        ((PromoViewModel) this.receiver).actionChannel.offer(p1);
        return kotlin.Unit.INSTANCE;
    }
}
