package app.search.suggestions.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ResultViewHolder class provides an instance of UI component, used to 
 * display and manage each search suggestion entry individually on a list.
 */
public final class ResultViewHolder extends RecyclerView.ViewHolder 
{

    public final Function1<String, Unit> onItemClick; 
    public final Function1<String, Unit> onTakeClick;

    public ResultViewHolder (View itemView, Function1<? super String, Unit> onItemClick, Function1<? super String, Unit> onTakeClick) 
    {
        // super must come first, so the null checks below run after ViewHolder has taken itemView.
        super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(onTakeClick, "onTakeClick");

        // The callbacks are only stored here; the adapter finds txtResult and btnTake on each bind
        // and sets their listeners.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onTakeClick = (Function1<String, Unit>) onTakeClick;
    }

}
