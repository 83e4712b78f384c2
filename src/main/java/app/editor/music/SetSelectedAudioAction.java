/*
 * Action with no arguments that makes one audio the current selection in a MusicViewModel.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.Audio;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetSelectedAudioAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ Audio $audio;
    public final /* synthetic */ MusicViewModel $viewModel;

    public SetSelectedAudioAction(MusicViewModel musicViewModel, Audio audio) {
        super(0);
        this.$viewModel = musicViewModel;
        this.$audio = audio;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // The id is written before the audio, so observers of currentId see the new id before
        // selectedAudio changes.
        this.$viewModel.currentId.setValue(this.$audio.getId());
        this.$viewModel.selectedAudio.setValue(this.$audio);
        return Unit.INSTANCE;
    }
}
