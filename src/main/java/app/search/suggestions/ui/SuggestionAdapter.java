package app.search.suggestions.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;
import app.search.suggestions.SuggestionList;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * A view adapter class which is responsible for providing user-interface
 * components, used for displaying the list of search suggestions
 * as well as managing actions performed on its entries.
 */
public final class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> 
{
    public final Function1<String, Unit> onItemClick;
    public final Function1<String, Unit> onTakeClick;

    /**
     * Null until set; count and view types then act as an empty list with no header.
     */
    public SuggestionList suggestionList;

    /**
     * Constructor creates an instance of SuggestionAdapter, used for
     * managing data to be displayed on the list of suggested search
     * phrases, obtained while user is typing.
     *
     * As side effects, constructor saves reference to the provided callback
     * functions on its parameters, which are later executed, when any action
     * is performed on items of the list.
     *
     * @param onItemClick callback function, executed when an item is clicked
     * @param onTakeClick callback function, executed when an item is taken
     */
    public SuggestionAdapter(Function1<? super String, Unit> onItemClick, Function1<? super String, Unit> onTakeClick) 
    {
        super();
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            Intrinsics.checkNotNullParameter(onTakeClick, "onTakeClick");
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        this.onTakeClick = (Function1<String, Unit>) onTakeClick;
    }

    /**
     * The same holder class always yields the same number, so create and bind can compare against
     * it.
     */
    public final int viewTypeOf(KClass<? extends RecyclerView.ViewHolder> kClass) 
    {
        return AppExtensionsKt.javaClassOf(kClass).hashCode();
    }

    /**
     * Returns a unique identifier for each viewable type.
     * 
     * @param position index of an element on the list
     * @return a unique identifier for each viewable type
     */
    @Override
    public int getItemViewType(int position) 
    {
        // Only position 0 can be the header, and only when a list is set and reports one. A null
        // list makes every position a result.
        KClass<? extends RecyclerView.ViewHolder> type = (position == 0 && (suggestionList != null && suggestionList.hasHeader())) ?Reflection.getOrCreateKotlinClass(HeaderViewHolder.class):Reflection.getOrCreateKotlinClass(ResultViewHolder.class);
        return viewTypeOf(type);
    }

    /**
     * Binds values to views while being visible on the screen.
     * 
     * @param holder view holder used for updating displayed values
     * @param position index of an element on the list
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) 
    {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Dispatches on the recomputed type, not on the holder's class, so it must agree with
        // getItemViewType.
        int itemType = getItemViewType(position);
        if (itemType == viewTypeOf(Reflection.getOrCreateKotlinClass(HeaderViewHolder.class))) 
        {
			HeaderViewHolder holder2 = (HeaderViewHolder) holder;
			View itemView = holder.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");

			// The header text is always the recent-searches string; the list supplies no header
			// content.
			String string = itemView.getContext().getString(R.string.search_recent_searches);
			Intrinsics.checkNotNullExpressionValue(string, "holder.itemView.context.\u2026g.search_recent_searches)");

			Intrinsics.checkNotNullParameter(string, "text");
			TextView txtHeader = (TextView) holder2.itemView.findViewById(R.id.txtHeader);

			Intrinsics.checkNotNullExpressionValue(txtHeader, "txtHeader");


			txtHeader.setText(string);
		}
		else if (itemType == viewTypeOf(Reflection.getOrCreateKotlinClass(ResultViewHolder.class))) 
		{
			ResultViewHolder holder1 = (ResultViewHolder) holder;
			SuggestionList suggestionList = this.suggestionList;
			// getItemCount is 0 without a list, so result rows are only bound when one is set.
			Intrinsics.checkNotNull(suggestionList);
			SuggestionList sl = this.suggestionList;
			// Shifts by one when a header occupies position 0. For example, with a header, adapter
			// position 3 reads entry 2.
			String item = suggestionList.get(position - ((sl != null) && sl.hasHeader() ? 1:0));

			Intrinsics.checkNotNullParameter(item, "text");
			View itemView = holder1.itemView;

			TextView txtResult = (TextView) itemView.findViewById(R.id.txtResult);
			Intrinsics.checkNotNullExpressionValue(txtResult, "txtResult");

			txtResult.setText(item);


			((TextView) itemView.findViewById(R.id.txtResult)).setOnClickListener(new unnamed.ChannelClickListener(0, holder1, item));
			((ImageButton) itemView.findViewById(R.id.btnTake)).setOnClickListener(new unnamed.ChannelClickListener(1, holder1, item));

		}
    }

    /**
     * Returns a number of elements to display on the list.
     * @return number of elements to display on the list.
     */
    @Override
    public int getItemCount() 
    {
        // The header adds one row. For example, 5 entries with a header give 6 rows, and no list
        // gives 0.
        return (suggestionList != null && suggestionList.hasHeader() ? 1 : 0)  + (suggestionList!= null ? suggestionList.getCount() : 0);
    }

    /**
     * Function responsible for creating and configuring the proper
     * instances of view holders, dependent on the previously defined viewTypes.
     * 
     * @param parent a ViewGroup into which the newly View will be added
     * @param viewType view type defined by getItemViewType() 
     * @return proper instance of RecyclerView.ViewHolder for view holders
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) 
    {
        Intrinsics.checkNotNullParameter(parent, "parent");

        if (viewType == viewTypeOf(Reflection.getOrCreateKotlinClass(HeaderViewHolder.class))) 
        {
            return new HeaderViewHolder(AppExtensionsKt.inflateView(parent, R.layout.viewholder_search_suggestions_header, false));
        }

        if (viewType == viewTypeOf(Reflection.getOrCreateKotlinClass(ResultViewHolder.class)))
        {
            return new ResultViewHolder(AppExtensionsKt.inflateView(parent, R.layout.viewholder_search_suggestions_result, false), onItemClick, onTakeClick);
        }

        // Any view type not produced by viewTypeOf throws.
        throw new IllegalArgumentException("Unsupported ViewType: " + viewType);
    }
}
