/*
 * Page transformer that keeps each page's btnAdd and btnFilters fixed on screen while the pager
 * scrolls. As the page moves away from the centre, it shrinks btnAdd and fades btnFilters. A page
 * that lacks either view is left unchanged for that view.
 */
package app.editor.music;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.renbetix.mobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public void transformPage(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "page");
        View findViewById = view.findViewById(R.id.btnAdd);
        if (findViewById != null) {
            // Moving the view by minus the page's travel cancels the page's own offset, so the
            // button stays still on screen.
            findViewById.setTranslationX(view.getWidth() * (-f));
            float computeScale = computeScale(f);
            findViewById.setScaleX(computeScale);
            findViewById.setScaleY(computeScale);
            // GONE (8) once the scale reaches 0, VISIBLE (0) otherwise, so a fully shrunk button
            // stops taking touches.
            findViewById.setVisibility((computeScale > 0.0f ? 1 : (computeScale == 0.0f ? 0 : -1)) == 0 ? 8 : 0);
        }
        View findViewById2 = view.findViewById(R.id.btnFilters);
        if (findViewById2 != null) {
            findViewById2.setTranslationX(view.getWidth() * (-f));
            float computeScale2 = computeScale(f);
            // This button fades out instead of shrinking, using the same curve.
            findViewById2.setAlpha(computeScale2);
            findViewById2.setVisibility(computeScale2 != 0.0f ? 0 : 8);
        }
    }

    /**
     * Computes 1 minus |position| (capped at 1) divided by 0.2, floored at 0. For example,
     * position 0.1 gives 1 - 0.5 = 0.5, and any position from 0.2 outward gives 0.
     */
    public final float computeScale(float f) {
        return kotlin.ranges.RangesKt.coerceAtLeast(1.0f - (kotlin.ranges.RangesKt.coerceAtMost(Math.abs(f), 1.0f) / 0.2f), 0.0f);
    }
}
