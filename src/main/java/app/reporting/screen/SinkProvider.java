/*
 * Zero-argument function, used as a lazy initializer, that gets the EventSet from the Koin
 * container of the given component. The qualifier and parameters are accepted but dropped, so
 * lookups use neither.
 */
package app.reporting.screen;

import app.tracking.EventSet;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinComponent;

public final class SinkProvider extends Lambda<EventSet> implements kotlin.jvm.functions.Function0<EventSet> {
    public final KoinComponent $this_inject;

    public SinkProvider(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final EventSet invoke() {
        return (EventSet) this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(EventSet.class), null, null);
    }
}
