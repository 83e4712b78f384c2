/*
 * Suspending action that toggles an audio's favourite state through the view model's downloads
 * object. It then reports the outcome on toggleEvents as a pair of the audio id and a flag. create
 * and invoke copy the view model and audio into a new instance. invoke then runs invokeSuspend on
 * it at once with Unit, and the run finishes without suspending.
 */
package app.editor.music;

import app.ext.AppExtensionsKt;
import com.renbetix.server.sync.model.media.Audio;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicViewModel$toMusicItem$5", f = "MusicViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadAudioStateAction extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    // Audio whose id is toggled and reported.
    public final /* synthetic */ Audio $audio;
    // Supplies both downloads and the toggleEvents channel.
    public final /* synthetic */ MusicViewModel $viewModel;

    /**
     * The toggle action as a list item holds it, before any call has started.
     */
    public LoadAudioStateAction(MusicViewModel musicViewModel, Audio audio) {
        this(musicViewModel, audio, null);
    }

    public LoadAudioStateAction(MusicViewModel musicViewModel, Audio audio, Continuation completion) {
        super(1, completion);
        this.$viewModel = musicViewModel;
        this.$audio = audio;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The copy keeps the same view model and audio, with only the completion changed.
        return (Continuation<Unit>) (Continuation) new LoadAudioStateAction(this.$viewModel, this.$audio, completion);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Continuation<? super Unit> continuation) {
        Continuation<? super Unit> completion = continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        return new LoadAudioStateAction(this.$viewModel, this.$audio, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // The result is nullable.
        Boolean downloaded = this.$viewModel.downloads.toggleFavorite(this.$audio.getId());
        // Only Boolean.TRUE reports true, so both null and false report false. offer does not
        // suspend, and its return value is not checked here.
        this.$viewModel.toggleEvents.offer(new Pair(this.$audio.getId(), Intrinsics.areEqual(downloaded, Boolean.TRUE)));
        return Unit.INSTANCE;
    }
}
