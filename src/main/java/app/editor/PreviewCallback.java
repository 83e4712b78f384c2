package app.editor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes each action of the preview on to the view model's action channel.
 */
public final class PreviewCallback extends Lambda implements Function1 {
    public final PromoViewModel owner;

    public PreviewCallback(PromoViewModel owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object action) {
        MainAction mainAction = (MainAction) action;
        Intrinsics.checkNotNullParameter(mainAction, "action");
        this.owner.actionChannel.offer(mainAction);
        return Unit.INSTANCE;
    }
}
