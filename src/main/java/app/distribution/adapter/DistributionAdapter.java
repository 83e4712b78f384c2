/*
 * ItemAdapter for DistributionItem rows, whose view holders are created by a ViewHolderFactory
 * that carries the click and long-click callbacks.
 */
package app.distribution.adapter;

import app.ui.adapter.ItemAdapter;
import app.distribution.model.DistributionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistributionAdapter extends ItemAdapter<DistributionItem> {
    public DistributionAdapter(Function1<? super DistributionItem, Unit> function1, Function1<? super DistributionItem, Boolean> function12) {
        // The factory has to be built in the super call, so it stores the callbacks before the
        // null checks below run.
        super(new ViewHolderFactory(function1, function12));
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onLongClick");
    }
}
