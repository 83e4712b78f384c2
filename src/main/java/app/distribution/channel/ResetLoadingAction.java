/*
 * Singleton function that sets a DistributionItem's loading flag to false and returns Unit. After
 * that, DistributionViewHolder.bind hides the item's progress bar and skips the loading overlay. A
 * null item throws.
 */
package app.distribution.channel;

import app.distribution.model.DistributionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetLoadingAction extends Lambda<Unit> implements Function1<DistributionItem, Unit> {
    public static final ResetLoadingAction instance = new ResetLoadingAction();

    public ResetLoadingAction() {
        super(1);
    }

    @Override
    public final Unit invoke(DistributionItem distributionItem) {
        Intrinsics.checkNotNullParameter(distributionItem, "$receiver");
        distributionItem.setLoading(false);
        return Unit.INSTANCE;
    }
}
