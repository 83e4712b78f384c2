/*
 * Supplies the three pages of the media screen's ViewPager2, creating a new fragment for each
 * request.
 */
package app.editor.media;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talvelia.promo.editor.media.MediaActivity;

import androidx.fragment.app.FragmentActivity;

public final class MediaPagerAdapter extends FragmentStateAdapter {
	public MediaPagerAdapter(MediaActivity mediaActivity, FragmentActivity mVar) {
		super(mVar);
	}

	@Override // androidx.viewpager2.adapter.FragmentStateAdapter
	public Fragment createFragment(int i) {
		// Position 0 is MediaFragment and 1 is StockFragment; 2, like any other value, is
		// UploadsFragment.
		if (i == 0) {
			return new MediaFragment();
		}
		if (i != 1) {
			return new UploadsFragment();
		}
		return new StockFragment();
	}

	@Override
	public int getItemCount() {
		return 3;
	}
}
