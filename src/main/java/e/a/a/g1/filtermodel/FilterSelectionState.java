/*
 * A single-choice sort option owned by a FiltersViewModel. It starts unselected and enabled.
 * Toggling it walks every state in the owner's sortOptions and marks as selected only the ones
 * whose key equals this filter's key.
 */
package e.a.a.g1.filtermodel;

import com.renbetix.server.api.data.AudioFilter;

import app.ext.AppExtensionsKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectionState implements AudioFilterState {
    public final AudioFilter filter;
    public final FiltersViewModel owner;
    public final AudioFilter selectedFilter;
    /**
     * These are the starting values until the first toggle on any sort option.
     */
    public final MutableLiveData<Boolean> selected = AppExtensionsKt.liveDataOf(Boolean.FALSE);
    public final MutableLiveData<Boolean> enabled = AppExtensionsKt.liveDataOf(Boolean.TRUE);

    public FilterSelectionState(FiltersViewModel filtersViewModel, AudioFilter audioFilter) {
        this.owner = filtersViewModel;
        this.selectedFilter = audioFilter;
        this.filter = audioFilter;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public AudioFilter getFilter() {
        return this.filter;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public MutableLiveData<Boolean> getSelected() {
        return this.selected;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public MutableLiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public void toggle() {
        String key = this.filter.getKey();
        // For example, toggling key "b" among keys a, b and c posts selected false/true/false and
        // enabled true/false/true, so the chosen option can't be picked again. Options that share
        // a key are all selected. postValue hands the values to the main thread later, so reading
        // getValue straight after toggle can still return the old flags.
        for (AudioFilterState state : this.owner.sortOptions) {
            state.getSelected().postValue(Boolean.valueOf(Intrinsics.areEqual(state.getFilter().getKey(), key)));
            state.getEnabled().postValue(Boolean.valueOf(!Intrinsics.areEqual(state.getFilter().getKey(), key)));
        }
    }
}
