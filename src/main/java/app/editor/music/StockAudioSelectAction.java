/*
 * A no-argument callback that records a stock audio as the library's chosen music by publishing a
 * StockSelection, with the view model's current sort and filters, to uiStateFlow.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.Audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StockAudioSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final Audio $audio;
    public final StockAudioContext this$0;

    public StockAudioSelectAction(StockAudioContext stockAudioContext, Audio audio) {
        super(0);
        this.this$0 = stockAudioContext;
        this.$audio = audio;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        MusicEditorViewModel musicLibraryViewModel = this.this$0.viewModel;
        // Sort and filters are read when select runs, so the selection carries whatever the state
        // delegate holds at the moment the user picks.
        musicLibraryViewModel.uiStateFlow.setValue(new MusicLibrary.MusicSelection.StockSelection(this.$audio, this.this$0.viewModel.stateDelegate.getSort(), this.this$0.viewModel.stateDelegate.getFilters()));
    }
}
