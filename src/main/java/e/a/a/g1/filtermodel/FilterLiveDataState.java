/*
 * Read-only observable state for a filter control: its label and its visibility, loading, enabled
 * and selected flags.
 */
package e.a.a.g1.filtermodel;

import androidx.lifecycle.LiveData;

public interface FilterLiveDataState {
    boolean isActive();

    LiveData<Boolean> getEnabledState();

    LiveData<String> getLabel();

    LiveData<Boolean> getLoadingState();

    LiveData<Boolean> getSelectedState();

    LiveData<Boolean> getVisibility();
}
