/*
 * Static binding helpers that push nullable data values onto a checkable image view, its toggle
 * listener and any view's visibility.
 */
package app.music.filters;

import android.view.View;

import com.talvelia.promo.music.ui.editor.CheckableImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CheckableBindings {
    public static final void bindChecked(CheckableImageView checkableImageView, Boolean checked) {
        Intrinsics.checkNotNullParameter(checkableImageView, "checkableImageView");
        // A null value unchecks the view, the same as false.
        checkableImageView.setChecked(checked != null ? checked.booleanValue() : false);
    }

    public static final void bindToggleListener(CheckableImageView checkableImageView, CheckableImageView.OnToggleListener onToggleListener) {
        Intrinsics.checkNotNullParameter(checkableImageView, "checkableImageView");
        Intrinsics.checkNotNullParameter(onToggleListener, "onToggleListener");
        checkableImageView.setOnToggleListener(onToggleListener);
    }

    // null hides the view, false keeps its space
    public static final void bindVisibility(View view, Boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The numbers are the platform visibility constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
        // GONE.
        view.setVisibility(visible != null ? visible.booleanValue() ? 0 : 4 : 8);
    }
}
