/*
 * One-argument function from a parent ViewGroup to a new DistributionViewHolder. It holds the
 * click and long-click callbacks, so every holder it creates shares the same pair.
 */
package app.distribution.adapter;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.distribution.model.DistributionItem;

public final class ViewHolderFactory extends Lambda implements Function1 {
    public final Function1<DistributionItem, Unit> onClick;
    public final Function1<DistributionItem, Boolean> onLongClick;

    public ViewHolderFactory(Function1<? super DistributionItem, Unit> function1, Function1<? super DistributionItem, Boolean> function12) {
        super(1);
        this.onClick = (Function1<DistributionItem, Unit>) function1;
        this.onLongClick = (Function1<DistributionItem, Boolean>) function12;
    }

    /**
     * The untyped entry point casts to ViewGroup, so any other argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke((ViewGroup) obj);
    }

    /**
     * A null parent fails this check before any holder is created.
     */
    public final DistributionViewHolder invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        return new DistributionViewHolder(viewGroup, this.onClick, this.onLongClick);
    }
}
