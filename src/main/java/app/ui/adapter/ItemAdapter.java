package app.ui.adapter;

import android.view.ViewGroup;

import app.core.common.util.adapter.DslListAdapter;

import kotlin.jvm.functions.Function1;

/**
 * A list adapter whose view holders all come from one factory.
 */
public class ItemAdapter<ItemT> extends DslListAdapter<ItemT> {

    public ItemAdapter(Function1<? super ViewGroup, ? extends ItemViewHolder<ItemT>> factory) {
        super(factory);
    }
}
