/*
 * Starts one suggestion load for a query and returns the LiveData that receives its results. The
 * chosen list source delivers items through a SuggestionsUpdater.
 */
package app.search.suggestions;

import android.text.TextUtils;

import app.promo.storage.ListSource;
import app.ext.AppExtensionsKt;

import com.talvelia.promo.PromoApplication;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

public final class SuggestionsLoader extends Lambda implements kotlin.jvm.functions.Function0
{
	public final SearchSuggestionsViewModel owner;
	public final String query;

	public SuggestionsLoader(SearchSuggestionsViewModel owner, String query)
	{
		super(0);
		this.owner = owner;
		this.query = query;
	}

	@Override
	public Object invoke()
	{
		MutableLiveData result = new MutableLiveData<>();
		ArrayList items = new ArrayList<>();

		// Both a null and an empty query count as empty, so they list recent searches and show a
		// header.
		boolean empty = TextUtils.isEmpty(query);

		PromoApplication application = AppExtensionsKt.app(owner);
		// an empty query lists the recent searches, otherwise suggestions for the query
		((ListSource) (empty ? application.recentSearchesSource.getValue() : application.suggestionsSource.getValue())).loadList(query, new SuggestionsUpdater(items, result, empty));

		// Returned at once, so it may hold no value yet; results arrive when the source calls the
		// updater.
		return result;
	}
}
