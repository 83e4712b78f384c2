/*
 * Suspending lambda that watches PlayerState values for the preview fragment. For each FlagState
 * it calls sendEvent with a preview-started event name and PreviewStartedAction. create stores the
 * incoming state in value on a new instance bound to the same fragment. invoke does the same, then
 * runs invokeSuspend at once and returns Unit.
 */
package app.editor.preview;

import app.ext.AppExtensionsKt;
import app.promo.js.PlayerState;
import com.talvelia.promo.editor.preview.LivePreviewFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens for transit to preview started state of internal player.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.preview.LivePreviewFragment$init$4", f = "LivePreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewStartedCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    // Cast to PlayerState in invokeSuspend; a null value fails the instanceof test, so no event is
    // sent.
    public Object value;
    public final LivePreviewFragment fragment;

    public PreviewStartedCollector(LivePreviewFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PreviewStartedCollector previewStartedCollector = new PreviewStartedCollector(fragment, completion);
        previewStartedCollector.value = value;
        return (Continuation) previewStartedCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Intrinsics.checkNotNullParameter((Continuation) completion, "completion");
        PreviewStartedCollector previewStartedCollector = new PreviewStartedCollector(fragment, (Continuation) completion);
        previewStartedCollector.value = value;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        previewStartedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        PlayerState playerState = (PlayerState) this.value;
        // Only FlagState triggers the event, so Stopped, Idle and other states are ignored. The
        // event is sent once per FlagState value received, including repeated ones.
        if (playerState instanceof PlayerState.FlagState) {
            fragment.sendEvent("preview_started ", PreviewStartedAction.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
