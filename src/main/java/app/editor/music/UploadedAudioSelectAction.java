/*
 * A no-argument callback that records an uploaded audio as the chosen music by publishing an
 * UploadedSelection, with the view model's current sort and filters, to uiStateFlow.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.UploadedAudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UploadedAudioSelectAction extends Lambda<Unit> implements Function0<Unit> {
    public final UploadedAudio $audio;
    public final UploadedAudioContext this$0;

    public UploadedAudioSelectAction(UploadedAudioContext uploadedAudioContext, UploadedAudio uploadedAudio) {
        super(0);
        this.this$0 = uploadedAudioContext;
        this.$audio = uploadedAudio;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        select();
        return Unit.INSTANCE;
    }

    public final void select() {
        MusicEditorViewModel musicLibraryViewModel = this.this$0.viewModel;
        // Sort and filters are read when select runs, not when the action is built, so a filter
        // change made after the item was created is reflected.
        musicLibraryViewModel.uiStateFlow.setValue(new MusicLibrary.MusicSelection.UploadedSelection(this.$audio, this.this$0.viewModel.stateDelegate.getSort(), this.this$0.viewModel.stateDelegate.getFilters()));
    }
}
