package app.home;

import android.content.ComponentCallbacks;

import app.ext.AppExtensionsKt;
import app.reporting.v1.tracking.ScreenHistory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves ScreenHistory from Koin for the given component. The qualifier and parameters are
 * ignored, so the lookup is always unqualified.
 */
public final class LazyScreenTracker extends Lambda implements Function0 {
    public final ComponentCallbacks $this_inject;

    public LazyScreenTracker(ComponentCallbacks componentCallbacks, z0.a.b.n.a qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AppExtensionsKt.getKoin(this.$this_inject).a.c().a(w0.w.c.a0.a(ScreenHistory.class), null, null);
    }
}
