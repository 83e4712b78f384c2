/*
 * Gives each tab the music_library_tabs string and the MusicSection at the tab's position, as its
 * text and tag.
 */
package app.editor.music;

import app.music.editor.model.MusicSection;
import com.google.android.material.tabs.TabLayout;
import com.renbetix.mobile.R;
import com.talvelia.promo.editor.music.MusicActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MusicTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final MusicActivity activity;

    public MusicTabConfigurator(MusicActivity musicActivity) {
        this.activity = musicActivity;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // A position past the end of the array or the enum throws; both must list the tabs in page
        // order.
        tab.setText(this.activity.getResources().getStringArray(R.array.music_library_tabs)[i]);
        tab.setTag(MusicSection.values()[i]);
    }
}
