/*
 * Contract for one selectable filter option: its AudioFilter, observable selected and enabled
 * flags, and a toggle that changes them.
 */
package e.a.a.g1.filtermodel;

import com.renbetix.server.api.data.AudioFilter;

import androidx.lifecycle.MutableLiveData;

public interface AudioFilterState {
    MutableLiveData<Boolean> getEnabled();

    AudioFilter getFilter();

    MutableLiveData<Boolean> getSelected();

    void toggle();
}
