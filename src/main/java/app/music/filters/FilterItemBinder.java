/*
 * A two-argument function that, given an item binding and that item's index in the fragment's
 * current tab, attaches the view model for that filter. The model comes from a provider scoped to
 * the hosting activity and keyed by the filter's key. On first request it is built by
 * FilterViewModelFactory for the same index.
 */
package app.music.filters;

import e.a.a.g1.filtermodel.AudioFilterViewModel;
import e.a.a.g1.filtermodel.FiltersViewModel;
import app.ui.binding.AudioFilterItemBinding;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterItemBinder extends Lambda implements Function2
{
    public final FilterFragment owner;

	public FilterItemBinder(FilterFragment owner)
	{
        super(2);
		this.owner = owner;
	}

    @Override
    public Object invoke(Object p1, Object p2)
	{
        AudioFilterItemBinding audioFilterItemBinding = (AudioFilterItemBinding) p1;
        int indexPos = ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(audioFilterItemBinding, "binding");
			FilterFragment fragment = owner;
			int defaultTab = FilterFragment.DEFAULT_TAB;
				FiltersViewModel viewModel = fragment.getViewModel();
				int i = fragment.getTabIndex();
				// The index must be valid in the current tab's filter group, or the list lookup
				// throws.
				String key1 = viewModel.filterGroups.get(i).get(indexPos).getFilter().getKey();
				// Keying by the filter key gives each filter its own model in this activity. A
				// later bind of the same key returns the existing model and does not call the
				// factory again.
				ViewModel audioFilterViewModel1 = ViewModelProviders.of(fragment.requireActivity(), new FilterViewModelFactory(fragment, indexPos)).get(key1, AudioFilterViewModel.class);
				Intrinsics.checkNotNullExpressionValue(audioFilterViewModel1, "ViewModelProviders.of(re\u2026ock))[key, T::class.java]");
				audioFilterItemBinding.setViewModel((AudioFilterViewModel) audioFilterViewModel1);
				return Unit.INSTANCE;
}
}
