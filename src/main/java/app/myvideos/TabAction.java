/*
 * Builds the dashboard tab tracking object for a tab change from the tab and its swipe flag.
 */
package app.myvideos;

import app.ext.AppExtensionsKt;
import app.myvideos.channel.analytics.DashboardTabTracker;

import com.talvelia.promo.events.DashboardTab;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TabAction extends Lambda implements Function1 {
    public final DashboardTab tab;
    public final boolean swipe;

    @Override
    public Object invoke(Object holder) {
        DashboardTab tab = this.tab;
        boolean swipe = this.swipe;
        return AppExtensionsKt.buildFromConfig(new DashboardTabTracker(tab, swipe));
    }

    public TabAction(DashboardTab tab, boolean swipe) {
        super(1);
        this.tab = tab;
        this.swipe = swipe;
    }
}
