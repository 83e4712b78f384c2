package app.editor.preview;

import app.ext.AppExtensionsKt;
import app.promo.js.PlayerState;
import com.talvelia.promo.editor.preview.LivePreviewFragment;
import w0.u.d;
import w0.w.b.p;
import w0.w.c.k;

/**
 * Listens for transit to preview started state of internal player.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.preview.LivePreviewFragment$init$4", f = "LivePreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class PreviewStartedCollector extends w0.u.k.a.i implements p {

    public Object value;
    public final LivePreviewFragment fragment;

    public PreviewStartedCollector(LivePreviewFragment fragment, d completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final d<w0.p> create(Object value, d<?> completion) {
        k.e(completion, "completion");
        PreviewStartedCollector previewStartedCollector = new PreviewStartedCollector(fragment, completion);
        previewStartedCollector.value = value;
        return (d) previewStartedCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        k.e((d) completion, "completion");
        PreviewStartedCollector previewStartedCollector = new PreviewStartedCollector(fragment, (d) completion);
        previewStartedCollector.value = value;
        w0.p unit = w0.p.a;
        previewStartedCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is checked before the stored value is read.
        AppExtensionsKt.throwOnFailure(result);
        PlayerState playerState = (PlayerState) this.value;
        if (playerState instanceof PlayerState.FlagState) {
            fragment.trackEvent("preview_started ", PreviewStartedAction.INSTANCE);
        }
        return w0.p.a;
    }
}
