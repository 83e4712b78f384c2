package app.editor;

/**
 * Although it is named after onAction, it sends the action straight onto the view model's action
 * channel.
 */
public final class ActionFunctionRef extends w0.w.c.j implements w0.w.b.l {
    public ActionFunctionRef(PromoViewModel promoViewModel) {
        super(1, promoViewModel, PromoViewModel.class, "onAction", "onAction(Lcom/talvelia/promo/MainAction;)V", 0);
    }

    @Override
    public Object invoke(Object mainAction) {
        MainAction p1 = (MainAction) mainAction;
        w0.w.c.k.e(p1, "p1");
        ((PromoViewModel) this.g_3).actionChannel.b(p1);
        return w0.p.a;
    }
}
