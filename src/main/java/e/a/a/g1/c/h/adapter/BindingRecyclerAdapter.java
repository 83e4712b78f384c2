/*
 * Adapts data-binding layouts to a RecyclerView through three caller-supplied functions. One
 * function gives the item count, one inflates a binding for a parent, and one fills a binding for
 * a position. Each created row wraps its binding in a BindingViewHolder, and binding runs the
 * binder before flushing the binding's pending changes.
 */
package e.a.a.g1.c.h.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BindingRecyclerAdapter<D extends ViewDataBinding> extends RecyclerView.Adapter {
    public final Function0<Integer> sizeProvider;
    public final Function1<ViewGroup, D> inflater;
    public final Function2<D, Integer, Unit> binder;

    public BindingRecyclerAdapter(Function0<Integer> getSize, Function1<? super ViewGroup, ? extends D> onInflate, Function2<? super D, ? super Integer, Unit> onBind) {
        Intrinsics.checkNotNullParameter(getSize, "getSize");
        Intrinsics.checkNotNullParameter(onInflate, "onInflate");
        Intrinsics.checkNotNullParameter(onBind, "onBind");
        this.sizeProvider = getSize;
        // The casts drop the wildcard variance so the functions can be stored with exact types;
        // generics are erased, so nothing is checked at runtime.
        this.inflater = (Function1<ViewGroup, D>) (Function1) onInflate;
        this.binder = (Function2<D, Integer, Unit>) (Function2) onBind;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // The count is asked for on every call, so it follows the source as long as the source's
        // size changes before notify calls.
        return ((Number) this.sizeProvider.invoke()).intValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view type is ignored, so every row uses the one layout the inflater returns.
        return new BindingViewHolder(this.inflater.invoke(parent));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        BindingViewHolder<D> bindingViewHolder = (BindingViewHolder<D>) holder;
        this.binder.invoke(bindingViewHolder.binding, Integer.valueOf(i));
        // Flushing now makes the row show the new values before it is measured, instead of on the
        // next frame.
        bindingViewHolder.binding.executePendingBindings();
    }
}
