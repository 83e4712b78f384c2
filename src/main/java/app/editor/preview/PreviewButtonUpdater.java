package app.editor.preview;

import app.ext.AppExtensionsKt;
import app.promo.js.PlayerState;
import com.talvelia.promo.editor.preview.LivePreviewFragment;
import com.talvelia.promo.editor.preview.PreviewButton;
import w0.u.d;
import w0.w.b.p;
import w0.w.c.k;

/**
 * Updates play/pause button depending on internal player state.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.preview.LivePreviewFragment$init$5", f = "LivePreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewButtonUpdater extends w0.u.k.a.i implements p {

    public Object value;
    public final LivePreviewFragment fragment;

    public PreviewButtonUpdater(LivePreviewFragment fragment, d completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final d<w0.p> create(Object value, d<?> completion) {
        k.e(completion, "completion");
        PreviewButtonUpdater previewButtonUpdater = new PreviewButtonUpdater(fragment, completion);
        previewButtonUpdater.value = value;
        return (d) previewButtonUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        k.e((d) completion, "completion");
        PreviewButtonUpdater previewButtonUpdater = new PreviewButtonUpdater(fragment, (d) completion);
        previewButtonUpdater.value = value;
        w0.p unit = w0.p.a;
        previewButtonUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        PlayerState playerState = (PlayerState) this.value;
        // The button is looked up on every emission. If it is not found, the state is dropped
        // without error.
        final PreviewButton previewButton = (PreviewButton) fragment.findCachedView(com.renbetix.mobile.R.id.imgPreviewState);
        if (previewButton != null) {
            // Button codes: 1 for any FlagState, 2 for Stopped and 3 for Idle.
            int previewState = 1;
            if (!(playerState instanceof PlayerState.FlagState)) {
                if (k.a(playerState, PlayerState.Stopped.INSTANCE)) {
                    previewState = 2;
                } else if (k.a(playerState, PlayerState.Idle.INSTANCE)) {
                    previewState = 3;
                } else {
                    // Any other PlayerState throws, so a new state needs its own branch here
                    // before it can be emitted.
                    throw new w0.g();
                }
            }
            previewButton.setPreviewState(previewState);
        }
        return w0.p.a;
    }
}
