/*
 * Reacts to tab events from a CustomTabLayout on the filters screen. All three modes reapply the
 * tab's margins through FiltersActivity.applyTabMargins. Only mode 1 also stores the tab's
 * position as the selected tab in the activity's view model, and it passes true instead of false
 * for the margins.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.talvelia.promo.music.ui.FiltersActivity;
import com.talvelia.ui.custom.CustomTabLayout;

public final class FiltersTabListener extends Lambda implements Function1 {
    public final int mode;
    public final Object activity;

    public FiltersTabListener(int mode, Object activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Modes 0 and 2 do the same work, each passing false, while mode 1 passes true. Any other
        // mode throws NullPointerException.
        switch (mode) {
            case 0:
                CustomTabLayout.Tab tab = (CustomTabLayout.Tab) obj;
                // A null tab fails here, before the activity is touched.
                Intrinsics.checkParameterIsNotNull(tab, "it");
                FiltersActivity.applyTabMargins((FiltersActivity) activity, tab, false);
                return unit;
            case 1:
                CustomTabLayout.Tab tab2 = (CustomTabLayout.Tab) obj;
                Intrinsics.checkParameterIsNotNull(tab2, "it");
                ((FiltersActivity) activity).getViewModel().getSelectedTab().setValue(Integer.valueOf(tab2.position));
                // By this point the view model already holds the new index, boxed as an Integer,
                // so a tab at position 2 is stored as 2 before its margins are reapplied with
                // true.
                FiltersActivity.applyTabMargins((FiltersActivity) activity, tab2, true);
                return unit;
            case 2:
                CustomTabLayout.Tab tab3 = (CustomTabLayout.Tab) obj;
                Intrinsics.checkParameterIsNotNull(tab3, "it");
                FiltersActivity.applyTabMargins((FiltersActivity) activity, tab3, false);
                return unit;
            default:
                throw null;
        }
    }
}
