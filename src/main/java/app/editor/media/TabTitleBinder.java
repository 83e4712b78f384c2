package app.editor.media;

import android.widget.HorizontalScrollView;

import com.google.android.material.tabs.TabLayout;

import w0.w.c.k;

/**
 * Sets each tab's text from a string resource id chosen by tab position.
 */
public final class TabTitleBinder implements e.e.a.g.a0.d.b {
	public final Integer[] tabTitles;

	@Override
	public final void a(TabLayout.g gVar, int i) {
		k.e(gVar, "tab");
		// Position indexes the array directly, so it needs one non-null id per tab.
		int intValue = this.tabTitles[i];
		HorizontalScrollView horizontalScrollView = gVar.g;
		if (horizontalScrollView != null) {
			gVar.a(horizontalScrollView.getResources().getText(intValue));
			return;
		}
		// Reached only when the tab's scroll view field is null.
		throw new IllegalArgumentException("Tab not attached to a TabLayout");
	}

	public TabTitleBinder(Integer[] numArr) {
		this.tabTitles = numArr;
	}
}
