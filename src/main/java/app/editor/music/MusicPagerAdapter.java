/*
 * Pager adapter for the music screen's three pages: position 0 shows the library, position 1 shows
 * uploads, and any other position shows favourites.
 */
package app.editor.music;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talvelia.promo.editor.music.MusicActivity;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPagerAdapter extends FragmentStateAdapter {
    public final MusicActivity activity;

    public MusicPagerAdapter(MusicActivity musicActivity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = musicActivity;
    }

    @Override
    public int getItemCount() {
        // MusicTabConfigurator indexes both the tab titles array and MusicSection values by page
        // position, so each needs at least this many entries.
        return 3;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int i) {
        if (i == 0) {
            LibraryFragment libraryFragment = new LibraryFragment();
            MusicActivity musicActivity = this.activity;
            Intent intent = musicActivity.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            // Only the library page gets the activity's intent extras as arguments; if the intent
            // has no extras, they are null.
            libraryFragment.setArguments(intent.getExtras());
            return libraryFragment;
        } else if (i != 1) {
            // Covers position 2, and any other position that is neither 0 nor 1.
            return new FavoritesFragment();
        } else {
            return new UploadsFragment();
        }
    }
}
