/*
 * A suspending action bound to one uploaded audio that makes it the context's selected upload and
 * publishes a URL event carrying its URL. Each invoke creates a fresh instance through create and
 * runs invokeSuspend directly, and that never suspends.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.UploadedAudio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicLibraryViewModel$uploadedAudioContext$1$toMusicItem$2", f = "MusicLibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadedAudioSelector extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final UploadedAudio $audio;
    public final UploadedAudioContext this$0;

    public UploadedAudioSelector(UploadedAudioContext uploadedAudioContext, UploadedAudio uploadedAudio, Continuation continuation) {
        super(1, continuation);
        this.this$0 = uploadedAudioContext;
        this.$audio = uploadedAudio;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // A null completion throws here before any copy is built.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new UploadedAudioSelector(this.this$0, this.$audio, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((UploadedAudioSelector) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The upload is stored before the URL event is set, so anything reading selectedUpload at
        // that point already finds it. selectionState receives a newly built UrlEvent on every
        // run.
        this.this$0.selectedUpload.setValue(this.$audio);
        this.this$0.selectionState.setValue(new MusicEditorViewModel.MusicEvent.UrlEvent(this.$audio.getUrl()));
        return Unit.INSTANCE;
    }
}
