/*
 * Forwards only tab selection to a callback with the newly selected tab; reselection and
 * unselection are null-checked and otherwise ignored.
 */
package app.util;

import com.talvelia.ui.custom.CustomTabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelectedListener
implements CustomTabLayout.OnTabSelectedListener {
    public final Function1 onSelected;

    public TabSelectedListener(Function1 function1) {
        this.onSelected = function1;
    }

    @Override
    public void onTabReselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter((Object)tab, (String)"tab");
    }

    @Override
    public void onTabSelected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter((Object)tab, (String)"tab");
        // Only this hook runs the callback, so tapping the already selected tab does not trigger
        // it.
        this.onSelected.invoke(tab);
    }

    @Override
    public void onTabUnselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter((Object)tab, (String)"tab");
    }
}
