package e.a.a.g1.filtermodel;

import com.renbetix.server.api.data.AudioFilter;

import s0.q.f0;

/**
 * A selectable filter: the filter itself, observable selected and enabled flags, and a toggle
 * action.
 */
public interface AudioFilterState {
    f0<Boolean> getEnabled();

    AudioFilter getFilter();

    f0<Boolean> getSelected();

    void toggle();
}
