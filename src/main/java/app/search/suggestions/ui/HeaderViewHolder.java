package app.search.suggestions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * HeaderViewHolder class is responsible for 
 * providing an instance of view holder, which 
 * is used on the list of search suggestions
 * in order to display a header element on top 
 * of the list.
 *
 * Instance of HeaderViewHolder is created only
 * when such a header elements should be displayed.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder 
{

    /**
     * Holds no view references; the adapter finds txtHeader on each bind. super runs before the
     * null check.
     */
    public HeaderViewHolder (View itemView) 
    {
        super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

}
