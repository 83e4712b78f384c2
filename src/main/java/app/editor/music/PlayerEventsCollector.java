/*
 * Maps preview player events onto the view model's playerState so the UI can show idle, loading or
 * playing. create stores each event in the event field of a fresh instance, and invokeSuspend
 * reads it from there. The handler never suspends, so each invoke finishes handling its event
 * before it returns.
 */
package app.editor.music;

import app.media.filmstrip.PreviewResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicLibraryViewModel$playerEvents$2", f = "MusicLibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class PlayerEventsCollector extends SuspendLambda implements Function2<PreviewResult, Continuation<? super Unit>, Object> {
    // Holds the PreviewResult for the current run; it is typed Object and cast back in
    // invokeSuspend.
    public Object event;
    public final MusicEditorViewModel viewModel;

    public PlayerEventsCollector(MusicEditorViewModel musicLibraryViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = musicLibraryViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        PlayerEventsCollector playerEventsCollector = new PlayerEventsCollector(viewModel, continuation);
        playerEventsCollector.event = obj;
        return (Continuation<Unit>) (Continuation) playerEventsCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(PreviewResult previewResult, Continuation<? super Unit> continuation) {
        return ((PlayerEventsCollector) (Object) create(previewResult, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PreviewResult previewResult = (PreviewResult) this.event;
        if (previewResult instanceof PreviewResult.UploadStatus) {
            int count = ((PreviewResult.UploadStatus) previewResult).getCount();
            // Only counts 3 and 4 are acted on, and any other count leaves playerState unchanged.
            // A count of 3 sets PLAY and also tells the player to start playback as soon as it is
            // ready; a count of 4 sets IDLE.
            if (count == 3) {
                viewModel.playerState.setValue(PlaybackState.PLAY);
                viewModel.player.setPlayWhenReady(true);
            } else if (count == 4) {
                viewModel.playerState.setValue(PlaybackState.IDLE);
            }
        } else if (previewResult instanceof PreviewResult.Done) {
            // A Done event always resets the state to IDLE.
            viewModel.playerState.setValue(PlaybackState.IDLE);
        } else if ((previewResult instanceof PreviewResult.Loading) && ((PreviewResult.Loading) previewResult).getFlag()) {
            // A Loading event sets LOAD only when its flag is true; a false flag, or any event
            // type not tested above, leaves the state as it is.
            viewModel.playerState.setValue(PlaybackState.LOAD);
        }
        return Unit.INSTANCE;
    }
}
