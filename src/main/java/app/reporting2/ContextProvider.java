/*
 * Zero-argument function, used as a lazy initializer, that gets the ScreenHistory from the Koin
 * container of the given component. The qualifier and parameters are accepted but not stored, so
 * lookups pass null for both.
 */
package app.reporting2;

import app.reporting.v1.tracking.ScreenHistory;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import org.koin.core.KoinComponent;

public final class ContextProvider extends Lambda<ScreenHistory> implements kotlin.jvm.functions.Function0<ScreenHistory> {
    public final KoinComponent $this_inject;

    public ContextProvider(KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.$this_inject = component;
    }

    @Override
    public final ScreenHistory invoke() {
        return (ScreenHistory) this.$this_inject.getKoin().get(Reflection.getOrCreateKotlinClass(ScreenHistory.class), null, null);
    }
}
