/*
 * Builds the view model for one filter item and, as a side effect, subscribes to that item's
 * selected state. Each change then updates the whole tab group in the fragment's FiltersViewModel.
 * The filter is found from the fragment's current tab index and the position fixed at
 * construction.
 */
package app.music.filters;

import app.ext.AppExtensionsKt;
import e.a.a.g1.filtermodel.AudioFilterState;
import e.a.a.g1.filtermodel.AudioFilterViewModel;
import e.a.a.g1.filtermodel.FiltersViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterViewModelFactory implements ViewModelProvider.Factory
{
    public final FilterFragment owner;
    public final int position;

    public FilterViewModelFactory(FilterFragment owner, int position)
    {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz)
    {
        Intrinsics.checkNotNullParameter(clazz, "modelClass");
            FilterFragment fragment = owner;
            int modelClass1 = FilterFragment.DEFAULT_TAB;
            FiltersViewModel viewModel = fragment.getViewModel();
            int tabIndex = FilterFragment.getTabIndex(owner);
            int index = position;
            // Tab and position are read at create time; the state must exist there or the lookup
            // throws.
            AudioFilterState filterState = viewModel.filterGroups.get(tabIndex).get(index);
        final class ToggleObserver extends Lambda implements Function1 {

					ToggleObserver() {
						super(1);
					}

					@Override
					public Object invoke(Object p1) 
					{
						Boolean it = (Boolean) p1;
						try 
						{
								FilterFragment fragment = owner;
								int i = FilterFragment.DEFAULT_TAB;
								FiltersViewModel viewModel = fragment.getViewModel();
								// The tab index is read again when each value arrives, so the
								// update goes to the tab current at that moment.
								int tabIndex = FilterFragment.getTabIndex(owner);
								Intrinsics.checkNotNullExpressionValue(it, "it");
								viewModel.updateGroupState(tabIndex, it);
								
						}
						catch(Throwable e)
						{
						// Any failure in the update is reported and not rethrown, so this observer
						// stays subscribed.
						AppExtensionsKt.reportException(e);
						}
						
						return Unit.INSTANCE;
					}
				}
	
        // The subscription happens once per created model, because the provider caches models by
        // key and skips the factory on later binds.
        owner.observeLiveData(filterState.getSelected(), new ToggleObserver());

        // The unchecked cast relies on the requested class being AudioFilterViewModel, as
        // FilterItemBinder asks.
        return (T) new AudioFilterViewModel(filterState);
    }
}
