/*
 * Suspending lambda run with a Boolean for the preview fragment. true makes the dark overlay and
 * loading views visible, and false hands off to the fragment's hideLoadingIndicators. create
 * unboxes the Boolean into visible on a new instance bound to the same fragment, and invoke runs
 * create and then invokeSuspend in one step.
 */
package app.editor.preview;

import android.view.View;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.editor.preview.LivePreviewFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hides/shows dark overlay and loading animation.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.preview.LivePreviewFragment$init$6", f = "LivePreviewFragment.kt", l = {}, m = "invokeSuspend")
public final class DarkOverlayUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    // Set only by create, and read once by invokeSuspend to choose the branch.
    public boolean visible;
    public final LivePreviewFragment fragment;

    public DarkOverlayUpdater(LivePreviewFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        DarkOverlayUpdater darkOverlayUpdater = new DarkOverlayUpdater(fragment, completion);
        // A null argument fails the unboxing with NullPointerException here, and a non-Boolean
        // fails the cast with ClassCastException, so neither reaches invokeSuspend.
        darkOverlayUpdater.visible = ((Boolean) value).booleanValue();
        return (Continuation) darkOverlayUpdater;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((DarkOverlayUpdater) (Object) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        if (this.visible) {
            // Each view lookup is null-checked on its own. With no fragment view, or a layout
            // lacking one of the two ids, the other view is still shown and nothing throws.
            View view = fragment.getView();
            if (view != null) {
                View overlay = view.findViewById(com.renbetix.mobile.R.id.dark_overlay);
                if (overlay != null) {
                    androidx.core.view.ViewKt.setVisible(overlay, true);
                }
            }
            View view2 = fragment.getView();
            if (view2 != null) {
                View loading = view2.findViewById(com.renbetix.mobile.R.id.loading);
                if (loading != null) {
                    androidx.core.view.ViewKt.setVisible(loading, true);
                }
            }
        } else {
            fragment.hideLoadingIndicators();
        }
        return kotlin.Unit.INSTANCE;
    }
}
