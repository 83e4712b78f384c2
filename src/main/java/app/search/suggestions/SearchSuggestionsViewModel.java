package app.search.suggestions;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.flow.SingleEventLiveData;

import s0.c.a.c.Function;
import s0.q.AndroidViewModel;
import s0.q.MediatorLiveData;
import s0.q.MutableLiveData;
import s0.q.o0;

import w0.w.c.Intrinsics;

public final class SearchSuggestionsViewModel extends AndroidViewModel
{
	public final MutableLiveData<String> query = new MutableLiveData<>();

	public final LiveData<SuggestionList> suggestions;
	public final SingleEventLiveData<String> takeEvents;

	public SearchSuggestionsViewModel(Application application)
	{
		super(application);
		// super runs first, so a null application reaches AndroidViewModel before this check.
		Intrinsics.checkNotNullParameter(application, "application");

		// Every new query value builds a fresh loader and its own LiveData.
		Function switchFunction = new Function() 
		{
			@Override
			public Object apply(Object p1) 
			{
				final String text = (String) p1;
				return (androidx.lifecycle.LiveData) new SuggestionsLoader(SearchSuggestionsViewModel.this, text).f();
			}
		};

		// query is the only source added to result; takeEvents is created separately and not wired
		// to it.
		MediatorLiveData<SuggestionList> result = new MediatorLiveData<>();
		result.addSource(query, new o0
				   (
						   switchFunction, result
					   ));
		Intrinsics.checkNotNullExpressionValue(result, "Transformations.switchMa\u2026        }()\n            }");
		this.suggestions = result;

		this.takeEvents = new SingleEventLiveData<>();
	}
}
