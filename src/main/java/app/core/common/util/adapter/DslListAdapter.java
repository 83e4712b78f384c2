/*
 * A RecyclerView adapter over a replaceable list of items. Every holder comes from one factory
 * function whatever the view type, and binding casts the holder to ItemViewHolder and passes it
 * the item at that position. The list starts as Kotlin's empty list and is read directly by
 * getItemCount, and nothing here notifies RecyclerView when items is reassigned.
 */
package app.core.common.util.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemViewHolder;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Generic adapter that renders items of type [ItemT].
 */
public class DslListAdapter<ItemT> extends RecyclerView.Adapter {
    public List<? extends ItemT> items;
    public final Function1<ViewGroup, ItemViewHolder<ItemT>> viewFactory;

    public DslListAdapter(
        Function1<? super ViewGroup, ? extends ItemViewHolder<ItemT>> factory
    ) {
        super();
        // The double cast only changes the declared variance of the factory, so the function
        // object is unchanged.
        this.viewFactory = (Function1<ViewGroup, ItemViewHolder<ItemT>>) (Function1) factory;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the hash of the item's runtime Kotlin class, so all items of one class
        // share a type. onCreateViewHolder ignores it, so the factory's holder must accept any
        // item.
        KClass<?> type = Reflection.getOrCreateKotlinClass(this.items.get(position).getClass());
        return type.hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.viewFactory.invoke(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder<ItemT>) holder).bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }
}
