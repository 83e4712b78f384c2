package app.editor;

import w0.w.b.a;

/**
 * One class serves two zero-argument callbacks, chosen by index. 0 sends DismissAction and 1 sends
 * BackAction to the view model's action channel.
 */
public final class ActionCallback extends w0.w.c.l implements a {
    public final int index;
    public final Object viewModel;

    public ActionCallback(int i, Object obj) {
        super(0);
        this.index = i;
        this.viewModel = obj;
    }

    @Override
    public final Object f() {
        w0.p it = w0.p.a;
        int i = this.index;
        if (i == 0) {
            PromoViewModel promoViewModel = (PromoViewModel) this.viewModel;
            MainAction.DismissAction action = MainAction.DismissAction.INSTANCE;
            promoViewModel.actionChannel.b(action);
            return it;
        } else if (i == 1) {
            PromoViewModel promoViewModel2 = (PromoViewModel) this.viewModel;
            MainAction.BackAction action2 = MainAction.BackAction.INSTANCE;
            promoViewModel2.actionChannel.b(action2);
            return it;
        } else {
            // Any other index fails with NullPointerException, but only when the callback is
            // invoked, not at construction.
            throw null;
        }
    }
}
