/*
 * Combines the player's PlaybackState with the currently selected Audio into the state shown for
 * one particular audio row. invoke stores both inputs in L$0 and L$1 on a fresh instance bound to
 * the same row audio, then runs invokeSuspend at once.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.Audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicLibraryViewModel$stockAudioContext$1$toMusicItem$3", f = "MusicLibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectionStateMapper extends SuspendLambda implements Function3<PlaybackState, Audio, Continuation<? super PlaybackState>, Object> {
    public Object L$0;
    public Object L$1;
    public final Audio $audio;

    public SelectionStateMapper(Audio audio, Continuation continuation) {
        super(3, continuation);
        this.$audio = audio;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(PlaybackState playbackState, Audio audio, Continuation<? super PlaybackState> continuation) {
        SelectionStateMapper selectionStateMapper = new SelectionStateMapper(this.$audio, continuation);
        selectionStateMapper.L$0 = playbackState;
        selectionStateMapper.L$1 = audio;
        return selectionStateMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PlaybackState playbackState = (PlaybackState) this.L$0;
        Audio audio = (Audio) this.L$1;
        // Ids are compared with null-aware equality, and a null selection gives a null id, so only
        // the selected row takes on the player state. Example: player PLAY and selected id A gives
        // PLAY for row A but IDLE for row B.
        if (Intrinsics.areEqual(audio != null ? audio.getId() : null, this.$audio.getId())) {
            return playbackState;
        }
        return PlaybackState.IDLE;
    }
}
