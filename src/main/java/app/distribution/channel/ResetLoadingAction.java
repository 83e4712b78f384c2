package app.distribution.channel;

import app.distribution.model.DistributionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One shared stateless instance serves every item.
 */
public final class ResetLoadingAction extends Lambda implements Function1 {
    public static final ResetLoadingAction instance = new ResetLoadingAction();

    public ResetLoadingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((DistributionItem) obj);
        return Unit.INSTANCE;
    }

    /**
     * Clears the loading flag on the item; a null item throws.
     */
    public final void invoke(DistributionItem distributionItem) {
        Intrinsics.checkNotNullParameter(distributionItem, "$receiver");
        distributionItem.setLoading(false);
    }
}
