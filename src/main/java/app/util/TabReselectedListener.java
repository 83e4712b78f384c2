/*
 * Forwards only tab reselection to a callback, passing it the reselected tab; selection and
 * unselection events are only checked for null and otherwise ignored.
 */
package app.util;

import com.talvelia.ui.custom.CustomTabLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabReselectedListener
implements CustomTabLayout.OnTabSelectedListener {
    public final Function1 onReselected;

    public TabReselectedListener(Function1 function1) {
        this.onReselected = function1;
    }

    @Override
    public void onTabReselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter((Object)tab, (String)"tab");
        // Only this hook invokes the callback, so first-time selection of a tab never reaches it.
        this.onReselected.invoke(tab);
    }

    @Override
    public void onTabSelected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter((Object)tab, (String)"tab");
    }

    @Override
    public void onTabUnselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter((Object)tab, (String)"tab");
    }
}
