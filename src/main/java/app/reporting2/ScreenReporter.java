/*
 * Reports analytics for one screen. Each dispatch records the screen in ScreenHistory, then sends
 * through PromoReporter the EventList built by applying the bundle to the stored data object.
 * Reports with a key are de-duplicated per instance through seenKeys. Both services come lazily
 * from the global Koin container.
 */
package app.reporting2;

import com.talvelia.promo.events.Screen;

import app.reporting3.PromoReporter;
import app.tracking.EventList;
import app.reporting.v1.tracking.ScreenHistory;
import app.ext.AppExtensionsKt;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.KoinComponent;

public final class ScreenReporter implements KoinComponent, Reporter {
    public final Lazy contextLazy;
    public final Object data;
    public final Screen screen;
    /**
     * Only grows and is not synchronized; a key suppresses later reports for the life of this
     * object.
     */
    public final Set<String> seenKeys;
    public final Lazy trackerLazy;

    public ScreenReporter(Screen screen2, Object obj) {
        this.screen = screen2;
        this.data = obj;
        this.seenKeys = new LinkedHashSet();
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.trackerLazy = AppExtensionsKt.createLazyWithMode(mode, new TrackerProvider(this, null, null));
        this.contextLazy = AppExtensionsKt.createLazyWithMode(mode, new ContextProvider(this, null, null));
    }

    /**
     * The screen is recorded before the bundle runs, so it is recorded even if building the
     * EventList throws.
     */
    public final void dispatch(Function1<Object, ? extends EventList> bundle) {
        ((ScreenHistory) this.contextLazy.getValue()).recordScreen(this.screen);
        ((PromoReporter) this.trackerLazy.getValue()).dispatchBundle((EventList) bundle.invoke(this.data));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }

    @Override
    public void report(String str, Function1 bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        if (str != null) {
            // A keyed report is dispatched only the first time its key is seen.
            Set<String> set = this.seenKeys;
            final class DispatchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DispatchAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    ScreenReporter.this.dispatch(bundle);
                    return Unit.INSTANCE;
                }
            }
            kotlin.jvm.functions.Function0<Unit> action = new DispatchAction();
            // For example, report("a", b) twice: the first call adds "a" and dispatches, the
            // second finds "a" and returns silently.
            if (!set.contains(str)) {
                set.add(str);
                action.invoke();
                return;
            }
            return;
        }
        // A null key skips de-duplication and dispatches on every call.
        dispatch(bundle);
    }
}
