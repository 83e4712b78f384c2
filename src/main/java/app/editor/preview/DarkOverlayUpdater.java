package app.editor.preview;

import android.view.View;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.editor.preview.LivePreviewFragment;
import w0.u.d;
import w0.w.b.p;
import w0.w.c.k;

/**
 * Hides/shows dark overlay and loading animation.
 */
@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.preview.LivePreviewFragment$init$6", f = "LivePreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class DarkOverlayUpdater extends w0.u.k.a.i implements p {

    public boolean visible;
    public final LivePreviewFragment fragment;

    public DarkOverlayUpdater(LivePreviewFragment fragment, d completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final d<w0.p> create(Object value, d<?> completion) {
        k.e(completion, "completion");
        DarkOverlayUpdater darkOverlayUpdater = new DarkOverlayUpdater(fragment, completion);
        // The emitted value must be a Boolean. The cast fails on other types, and unboxing a null
        // throws.
        darkOverlayUpdater.visible = ((Boolean) value).booleanValue();
        return (d) darkOverlayUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Unlike the sibling collectors, invoke goes through create, so visible is set by the same
        // cast.
        return ((DarkOverlayUpdater) (Object) create(value, (d) completion)).invokeSuspend(w0.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // Showing touches the overlay and loading views directly, while hiding is left to
        // hideLoadingIndicators.
        if (this.visible) {
            // The view is fetched separately for each child. A missing view or child is skipped
            // without affecting the other.
            View view = fragment.getView();
            if (view != null) {
                View overlay = view.findViewById(com.renbetix.mobile.R.id.dark_overlay);
                if (overlay != null) {
                    s0.i.a.P(overlay, true);
                }
            }
            View view2 = fragment.getView();
            if (view2 != null) {
                View loading = view2.findViewById(com.renbetix.mobile.R.id.loading);
                if (loading != null) {
                    s0.i.a.P(loading, true);
                }
            }
        } else {
            fragment.hideLoadingIndicators();
        }
        return w0.p.a;
    }
}
