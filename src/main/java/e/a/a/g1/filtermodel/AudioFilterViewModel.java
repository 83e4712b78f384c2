/*
 * Holds a single AudioFilterState so one row's view can bind to it; a null state is rejected when
 * it is built.
 */
package e.a.a.g1.filtermodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFilterViewModel extends ViewModel {
    public final AudioFilterState state;

    public AudioFilterViewModel(AudioFilterState audioFilterState) {
        Intrinsics.checkNotNullParameter(audioFilterState, "audioFilterState");
        this.state = audioFilterState;
    }
}
