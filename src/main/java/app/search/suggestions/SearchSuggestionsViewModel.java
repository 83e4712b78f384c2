/*
 * Turns each new query string into a fresh suggestions LiveData. Every value set on query starts a
 * SuggestionsLoader, and suggestions re-emits only the lists from the newest load. takeEvents is a
 * separate single-event channel for strings.
 */
package app.search.suggestions;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.flow.SingleEventLiveData;

import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestionsViewModel extends AndroidViewModel
{
	public final MutableLiveData<String> query = new MutableLiveData<>();

	public final LiveData<SuggestionList> suggestions;
	public final SingleEventLiveData<String> takeEvents;

	public SearchSuggestionsViewModel(Application application)
	{
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");

		Function switchFunction = new Function() 
		{
			@Override
			public Object apply(Object p1) 
			{
				final String text = (String) p1;
				return (androidx.lifecycle.LiveData) new SuggestionsLoader(SearchSuggestionsViewModel.this, text).invoke();
			}
		};

		// switchMap drops the previous load's LiveData when a new query arrives, so an earlier
		// result arriving late cannot overwrite a newer one. Nothing loads until suggestions is
		// observed.
		LiveData<SuggestionList> result = Transformations.switchMap(query, switchFunction);
		Intrinsics.checkNotNullExpressionValue(result, "Transformations.switchMa\u2026        }()\n            }");
		this.suggestions = result;

		this.takeEvents = new SingleEventLiveData<>();
	}
}
