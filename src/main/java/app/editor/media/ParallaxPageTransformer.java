package app.editor.media;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ParallaxPageTransformer implements ViewPager2.PageTransformer {
	public static final ParallaxPageTransformer INSTANCE = new ParallaxPageTransformer();

	@Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
	public final void transformPage(View page, float f) {
		Intrinsics.checkNotNullParameter(page, "page");
		View view = page.findViewById(R.id.chkMedia);
		if (view != null) {
			// Keeps the checkbox in place while the page slides and fades it out, hiding it once the page is fully off-screen.
			view.setTranslationX(page.getWidth() * (-f));
			// f is the page offset: 0 when centred, ±1 one full page away.
			float b = RangesKt.coerceAtMost(Math.abs(f), 1.0f);
			// Alpha falls linearly and reaches 0 at b = 0.2. For example, b = 0.1 gives alpha 0.5.
			view.setAlpha(1.0f - (b / 0.2f));
			// VISIBLE (0) unless b equals exactly 1.0, which gives GONE (8).
			view.setVisibility(((b > 1.0f ? 1 : (b == 1.0f ? 0 : -1)) == 0) ^ true ? 0 : 8);
		}
	}
}
