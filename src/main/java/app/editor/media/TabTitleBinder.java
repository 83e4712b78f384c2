/*
 * Sets each tab's text from an array of string resource ids indexed by tab position, for use with
 * TabLayoutMediator.
 */
package app.editor.media;

import android.widget.HorizontalScrollView;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabTitleBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
	public final Integer[] tabTitles;

	@Override
	public final void onConfigureTab(TabLayout.Tab gVar, int i) {
		Intrinsics.checkNotNullParameter(gVar, "tab");
		// The array needs an entry for every position: a missing index throws
		// ArrayIndexOutOfBoundsException and a null entry fails on unboxing.
		int intValue = this.tabTitles[i];
		// parent is set only once the tab is attached to a TabLayout, and its resources resolve
		// the id.
		HorizontalScrollView horizontalScrollView = gVar.parent;
		if (horizontalScrollView != null) {
			gVar.setText(horizontalScrollView.getResources().getText(intValue));
			return;
		}
		throw new IllegalArgumentException("Tab not attached to a TabLayout");
	}

	public TabTitleBinder(Integer[] numArr) {
		this.tabTitles = numArr;
	}
}
