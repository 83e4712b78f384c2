/*
 * A suspending action bound to one stock Audio that makes it the context's selected audio and
 * publishes a URL event for it. Each invoke creates a fresh instance for the given continuation
 * and runs invokeSuspend at once; nothing in it suspends.
 */
package app.editor.music;

import com.renbetix.server.sync.model.media.Audio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicLibraryViewModel$stockAudioContext$1$toMusicItem$2", f = "MusicLibraryViewModel.kt", l = {}, m = "invokeSuspend")
public final class StockAudioSelector extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final Audio $audio;
    public final StockAudioContext this$0;

    public StockAudioSelector(StockAudioContext stockAudioContext, Audio audio, Continuation continuation) {
        super(1, continuation);
        this.this$0 = stockAudioContext;
        this.$audio = audio;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // A null completion throws here before a copy is made.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new StockAudioSelector(this.this$0, this.$audio, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((StockAudioSelector) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // selectedAudio is set before selectionState, so anything that reads selectedAudio on
        // seeing the URL event already finds this audio, and the combined row states have switched
        // by then.
        this.this$0.selectedAudio.setValue(this.$audio);
        this.this$0.selectionState.setValue(new MusicEditorViewModel.MusicEvent.UrlEvent(this.$audio.getUrl()));
        return Unit.INSTANCE;
    }
}
