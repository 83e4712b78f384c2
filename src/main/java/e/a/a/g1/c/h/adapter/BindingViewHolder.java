package e.a.a.g1.c.h.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder<D extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final D binding;

    public BindingViewHolder(D viewDataBinding) {
        // Java requires the super call first, so a null binding throws on getRoot() before the
        // named null check runs.
        super(viewDataBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewDataBinding, "viewDataBinding");
        this.binding = viewDataBinding;
    }
}
