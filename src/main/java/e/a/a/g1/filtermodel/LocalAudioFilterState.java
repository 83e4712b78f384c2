package e.a.a.g1.filtermodel;

import com.renbetix.server.api.data.AudioFilter;
import com.renbetix.server.sync.model.media.MusicFilter;

import java.util.Collection;
import java.util.List;

import s0.q.f0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Filter state built from a MusicFilter. It starts selected when the given list already holds a
 * filter with the same title and key.
 */
public final class LocalAudioFilterState implements AudioFilterState {
    public final f0<Boolean> enabled;
    public final AudioFilter filter;
    public final List<AudioFilter> options;
    public final f0<Boolean> selected;
    public final MusicFilter source;

    public LocalAudioFilterState(MusicFilter musicFilter, List<AudioFilter> list) {
        this.source = musicFilter;
        this.options = list;
        this.filter = new AudioFilter(musicFilter.getTitle(), musicFilter.getKey());
        f0<Boolean> selectedData = new f0<>();
        // selected when any option has the same title and key
        boolean isSelected = false;
        // A List is always a Collection, so only the emptiness test matters here. An empty list
        // skips the loop and leaves the filter unselected.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (AudioFilter audioFilter : list) {
                // Both title and key must match. areEqual treats two nulls as equal, so null
                // fields on both sides still count as a match.
                if (Intrinsics.areEqual(this.source.getTitle(), audioFilter.getTitle()) && Intrinsics.areEqual(this.source.getKey(), audioFilter.getKey())) {
                    isSelected = true;
                    break;
                }
            }
        }
        selectedData.n(Boolean.valueOf(isSelected));
        this.selected = selectedData;
        f0<Boolean> enabledData = new f0<>();
        // Enabled starts true, and nothing in this class changes it.
        enabledData.n(Boolean.TRUE);
        this.enabled = enabledData;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public f0<Boolean> getEnabled() {
        return this.enabled;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public AudioFilter getFilter() {
        return this.filter;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public f0<Boolean> getSelected() {
        return this.selected;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public void toggle() {
        f0<Boolean> selectedData = this.selected;
        Boolean current = selectedData.g();
        // The constructor always stores a value in selected, so a value is present here for toggle
        // to invert.
        Intrinsics.checkNotNull(current);
        selectedData.p(Boolean.valueOf(!current.booleanValue()));
    }
}
