/*
 * Turns a fixed index into a navigation action for a PromoViewModel. PromoViewModel builds one
 * with index 0 and one with index 1 and hands both to its StartUpRetryRunner.
 */
package app.editor;

import kotlin.jvm.functions.Function0;

public final class ActionCallback extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * Index 0 offers DismissAction and index 1 offers BackAction.
     */
    public final int index;
    public final Object viewModel;

    public ActionCallback(int i, Object obj) {
        super(0);
        this.index = i;
        this.viewModel = obj;
    }

    /**
     * Offers the chosen singleton on the view model's actionChannel and returns Unit. The
     * viewModel field must hold a PromoViewModel, or the cast fails.
     */
    @Override
    public final Object invoke() {
        kotlin.Unit it = kotlin.Unit.INSTANCE;
        int i = this.index;
        if (i == 0) {
            PromoViewModel promoViewModel = (PromoViewModel) this.viewModel;
            MainAction.DismissAction action = MainAction.DismissAction.INSTANCE;
            promoViewModel.actionChannel.offer(action);
            return it;
        } else if (i == 1) {
            PromoViewModel promoViewModel2 = (PromoViewModel) this.viewModel;
            MainAction.BackAction action2 = MainAction.BackAction.INSTANCE;
            promoViewModel2.actionChannel.offer(action2);
            return it;
        } else {
            throw null;
        }
    }
}
