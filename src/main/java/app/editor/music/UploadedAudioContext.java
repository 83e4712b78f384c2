/*
 * Turns uploaded audio into list items and tracks which upload is selected. selectedUpload holds
 * the current pick and selectionState the last URL event. Each item gets a flow that matches it
 * against the selection, a suspend selector that writes both flows, a select action, a reset
 * function bound to this context, and the caller's onDelete. refresh sets selectionState back to
 * the empty event without clearing selectedUpload.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.UploadedAudio;

import app.music.editor.model.MusicListItem;
import app.music.editor.model.UploadedMusicSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UploadedAudioContext implements UploadedMusicSource {
    public final MutableStateFlow<UploadedAudio> selectedUpload;
    public final MutableStateFlow<MusicEditorViewModel.MusicEvent> selectionState;
    public final MusicEditorViewModel viewModel;

    public UploadedAudioContext(MusicEditorViewModel musicLibraryViewModel) {
        this.viewModel = musicLibraryViewModel;
        this.selectedUpload = StateFlowKt.MutableStateFlow(null);
        this.selectionState = StateFlowKt.MutableStateFlow(MusicEditorViewModel.MusicEvent.EmptyEvent.INSTANCE);
    }

    @Override // app.music.editor.model.UploadedMusicSource
    public MusicListItem toMusicItem(UploadedAudio uploadedAudio, Function1<? super Continuation<? super Unit>, ? extends Object> function1) {
        Intrinsics.checkNotNullParameter(uploadedAudio, "$this$toMusicItem");
        // onDelete must be non-null and is passed on to the item unchanged.
        Intrinsics.checkNotNullParameter(function1, "onDelete");
        String title = uploadedAudio.getTitle();
        String artist = uploadedAudio.getArtist();
        String thumbnailUrl = uploadedAudio.getThumbnailUrl();
        // Unlike stock library items, every upload row gets the view model's raw playerState, not
        // a state filtered by selection.
        return new MusicListItem.UploadsItem(title, artist, thumbnailUrl, new UploadedAudioMatchFlow(this.selectedUpload, uploadedAudio), new UploadedAudioSelector(this, uploadedAudio, null), this.viewModel.playerState, new UploadedAudioIdFlow(MusicEditorViewModel.buildState(this.viewModel), uploadedAudio), new UploadedAudioSelectAction(this, uploadedAudio), new ResetReference(this), function1);
    }

    @Override // app.music.editor.model.UploadedMusicSource
    public void refresh() {
        this.selectionState.setValue(MusicEditorViewModel.MusicEvent.EmptyEvent.INSTANCE);
    }
}
