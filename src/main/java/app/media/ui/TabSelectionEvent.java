/*
 * Models the three TabLayout tab events (selected, unselected and reselected) as subclasses of one
 * abstract type. Each constructor rejects a null tab, but only TabSelected keeps the tab, so code
 * that needs the tab itself must match that case.
 */
package app.media.ui;

import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TabSelectionEvent {
    public TabSelectionEvent(DefaultConstructorMarker marker) {
    }

    public static final class TabReselected extends TabSelectionEvent {
        public TabReselected(TabLayout.Tab tab) {
            super(null);
            Intrinsics.checkParameterIsNotNull(tab, "tab");
        }
    }

    public static final class TabSelected extends TabSelectionEvent {
        /**
         * Never null, because the constructor checks it before assigning.
         */
        public final TabLayout.Tab tab;

        public TabSelected(TabLayout.Tab tab) {
            super(null);
            Intrinsics.checkParameterIsNotNull(tab, "tab");
            this.tab = tab;
        }
    }

    public static final class TabUnselected extends TabSelectionEvent {
        public TabUnselected(TabLayout.Tab tab) {
            super(null);
            Intrinsics.checkParameterIsNotNull(tab, "tab");
        }
    }
}
