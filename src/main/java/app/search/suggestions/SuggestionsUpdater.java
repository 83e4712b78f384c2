/*
 * Callback handed to a list source: it appends each delivered batch to the shared item list and
 * posts a new wrapper over that list.
 */
package app.search.suggestions;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuggestionsUpdater extends Lambda implements Function1
{
	public final List items;
	public final MutableLiveData liveData;
	public final boolean showHeader;

	public SuggestionsUpdater(List items, MutableLiveData liveData, boolean showHeader)
	{
		super(1);
		this.items = items;
		this.liveData = liveData;
		this.showHeader = showHeader;
	}

	@Override
	public Object invoke(Object p1)
	{
		List list = (List) p1;
		Intrinsics.checkNotNullParameter(list, "items");
		// Batches accumulate, so a second call adds to the earlier items rather than replacing
		// them.
		items.addAll(list);
		// postValue lets the source call back from a background thread.
		liveData.postValue(new SuggestionListWrapper(this));
		return Unit.INSTANCE;
	}
}
