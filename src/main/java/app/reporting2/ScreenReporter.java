package app.reporting2;

import com.talvelia.promo.events.Screen;

import app.reporting3.PromoReporter;
import app.tracking.EventList;
import app.reporting.v1.tracking.ScreenHistory;
import app.ext.AppExtensionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

import w0.e_2;
import w0.p;
import w0.w.b.l;
import w0.w.c.k;

import z0.a.b.f;

/**
 * Reports events for one screen, building each from data and recording the screen in history
 * before every dispatch.
 */
public final class ScreenReporter implements f, Reporter {
    public final e_2 contextLazy;
    public final Object data;
    public final Screen screen;
    public final Set<String> seenKeys;
    public final e_2 trackerLazy;

    public ScreenReporter(Screen screen2, Object obj) {
        this.screen = screen2;
        this.data = obj;
        // Insertion-ordered and never cleared, so each key dispatches at most once for the life of
        // this instance.
        this.seenKeys = new LinkedHashSet();
        w0.f mode = w0.f.NONE;
        // Both dependencies are looked up through the container from t() on first use.
        this.trackerLazy = AppExtensionsKt.createLazyWithMode(mode, new TrackerProvider(this, null, null));
        this.contextLazy = AppExtensionsKt.createLazyWithMode(mode, new ContextProvider(this, null, null));
    }

    /**
     * The screen is recorded before bundle runs, so history is updated even if building the events
     * throws.
     */
    public final void dispatch(l<Object, ? extends EventList> bundle) {
        ((ScreenHistory) this.contextLazy.getValue()).recordScreen(this.screen);
        ((PromoReporter) this.trackerLazy.getValue()).dispatchBundle((EventList) bundle.invoke(this.data));
    }

    @Override
    public z0.a.b.a t() {
        return AppExtensionsKt.getGlobalKoin();
    }

    @Override
    public void report(String str, l bundle) {
        k.e(bundle, "bundle");
        if (str != null) {
            // A keyed report is dispatched only the first time its key is seen.
            Set<String> set = this.seenKeys;
            final class DispatchAction extends w0.w.c.l implements w0.w.b.a {
                DispatchAction() {
                    super(0);
                }

                @Override
                public Object f() {
                    ScreenReporter.this.dispatch(bundle);
                    return p.a;
                }
            }
            w0.w.b.a<p> action = new DispatchAction();
            if (!set.contains(str)) {
                // The key is added before dispatching, so a dispatch that throws is not retried
                // for that key.
                set.add(str);
                action.f();
                return;
            }
            return;
        }
        // A null key skips de-duplication and dispatches on every call.
        dispatch(bundle);
    }
}
