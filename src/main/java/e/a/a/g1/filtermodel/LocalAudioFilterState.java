/*
 * Wraps a MusicFilter as a multi-select AudioFilterState. It starts selected when the given list
 * holds an entry with the same title and key, and starts enabled. Each toggle flips only its own
 * selection.
 */
package e.a.a.g1.filtermodel;

import com.renbetix.server.api.data.AudioFilter;
import com.renbetix.server.sync.model.media.MusicFilter;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAudioFilterState implements AudioFilterState {
    public final MutableLiveData<Boolean> enabled;
    public final AudioFilter filter;
    public final List<AudioFilter> options;
    public final MutableLiveData<Boolean> selected;
    public final MusicFilter source;

    public LocalAudioFilterState(MusicFilter musicFilter, List<AudioFilter> list) {
        this.source = musicFilter;
        this.options = list;
        // A fresh AudioFilter is built from the source's title and key, so later lookups compare
        // by content, not identity.
        this.filter = new AudioFilter(musicFilter.getTitle(), musicFilter.getKey());
        MutableLiveData<Boolean> selectedData = new MutableLiveData<>();
        // selected when any option has the same title and key
        boolean isSelected = false;
        // A List is always a Collection, so the loop is skipped only for an empty list, which
        // leaves the state unselected.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            for (AudioFilter audioFilter : list) {
                if (Intrinsics.areEqual(this.source.getTitle(), audioFilter.getTitle()) && Intrinsics.areEqual(this.source.getKey(), audioFilter.getKey())) {
                    isSelected = true;
                    break;
                }
            }
        }
        // postValue delivers on the main thread later, so getValue returns null until that
        // happens.
        selectedData.postValue(Boolean.valueOf(isSelected));
        this.selected = selectedData;
        MutableLiveData<Boolean> enabledData = new MutableLiveData<>();
        enabledData.postValue(Boolean.TRUE);
        this.enabled = enabledData;
    }

    @Override // e.a.a.g1.filtermodel.AudioFilterState
    public MutableLiveData<Boolean> getEnabled() {
        return this.enabled;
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
    public void toggle() {
        MutableLiveData<Boolean> selectedData = this.selected;
        Boolean current = selectedData.getValue();
        // checkNotNull throws NullPointerException if no value has been delivered yet.
        Intrinsics.checkNotNull(current);
        // setValue is synchronous, and LiveData requires it to be called on the main thread.
        selectedData.setValue(Boolean.valueOf(!current.booleanValue()));
    }
}
