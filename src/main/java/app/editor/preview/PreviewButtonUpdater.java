/*
 * Suspending lambda that receives a PlayerState and sets the matching state on the fragment's
 * PreviewButton. create and invoke both build a new instance bound to the same fragment and store
 * the state in value. invoke then runs invokeSuspend at once and returns Unit, whatever
 * invokeSuspend yields.
 */
package app.editor.preview;

import app.ext.AppExtensionsKt;
import app.promo.js.PlayerState;
import com.talvelia.promo.editor.preview.LivePreviewFragment;
import com.talvelia.promo.editor.preview.PreviewButton;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates play/pause button depending on internal player state.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.preview.LivePreviewFragment$init$5", f = "LivePreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewButtonUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    // Cast to PlayerState in invokeSuspend, so any other type fails there with ClassCastException.
    // A null value falls through to the last branch and throws NoWhenBranchMatchedException.
    public Object value;
    public final LivePreviewFragment fragment;

    public PreviewButtonUpdater(LivePreviewFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PreviewButtonUpdater previewButtonUpdater = new PreviewButtonUpdater(fragment, completion);
        previewButtonUpdater.value = value;
        return (Continuation) previewButtonUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Intrinsics.checkNotNullParameter((Continuation) completion, "completion");
        PreviewButtonUpdater previewButtonUpdater = new PreviewButtonUpdater(fragment, (Continuation) completion);
        previewButtonUpdater.value = value;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        previewButtonUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        PlayerState playerState = (PlayerState) this.value;
        // Skips all work when the fragment has no view or the layout lacks imgPreviewState.
        final PreviewButton previewButton = fragment.getView() != null ? (PreviewButton) fragment.getView().findViewById(com.renbetix.mobile.R.id.imgPreviewState) : null;
        if (previewButton != null) {
            // Any FlagState gives 1, the Stopped singleton gives 2 and the Idle singleton gives 3.
            // Any other PlayerState throws before the button is touched.
            int previewState = 1;
            if (!(playerState instanceof PlayerState.FlagState)) {
                if (Intrinsics.areEqual(playerState, PlayerState.Stopped.INSTANCE)) {
                    previewState = 2;
                } else if (Intrinsics.areEqual(playerState, PlayerState.Idle.INSTANCE)) {
                    previewState = 3;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            previewButton.setPreviewState(previewState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
