/*
 * RecyclerView adapter that hands each callback to a function given at construction: item count,
 * holder creation, binding and recycling. getItemCount calls the size function every time, so the
 * count follows whatever backs that function at that moment. onCreateViewHolder ignores the view
 * type, so every position gets the same kind of holder.
 */
package app.home;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionalPagerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final Function0<Integer> sizeProvider;
    public final Function1<ViewGroup, VH> inflater;
    public final Function2<VH, Integer, Unit> binder;
    public final Function1<VH, Unit> destroyer;

    public FunctionalPagerAdapter(Function0<Integer> getSize,
                           Function1<? super ViewGroup, ? extends VH> onInflate,
                           Function2<? super VH, ? super Integer, Unit> onBind,
                           Function1<? super VH, Unit> onDestroy) {
        Intrinsics.checkNotNullParameter(getSize, "getSize");
        Intrinsics.checkNotNullParameter(onInflate, "onInflate");
        Intrinsics.checkNotNullParameter(onBind, "onBind");
        Intrinsics.checkNotNullParameter(onDestroy, "onDestroy");
        sizeProvider = getSize;
        // Unchecked casts from the wildcard parameter types. Functions over supertypes of VH
        // accept any VH, so they are stored under the exact holder type.
        inflater = (Function1<ViewGroup, VH>) onInflate;
        binder = (Function2<VH, Integer, Unit>) onBind;
        destroyer = (Function1<VH, Unit>) onDestroy;
    }

    @Override
    public int getItemCount() {
        return this.sizeProvider.invoke().intValue();
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        binder.invoke(vh, i);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return inflater.invoke(viewGroup);
    }

    @Override
    public void onViewRecycled(VH vh) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        destroyer.invoke(vh);
    }
}
