/*
 * Supplies the MixpanelReporter for AuthLceFlowApi's lazy reporter field by asking the given
 * component's Koin container for that class.
 */
package app.data.api;

import app.tracking.vendor.MixpanelReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

/** Resolves the {@link MixpanelReporter} from the component's Koin root scope. */
public final class ReporterFactory extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public ReporterFactory(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call does a new Koin lookup, but AuthLceFlowApi's Lazy calls it once and keeps the
        // result.
        return this.koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(MixpanelReporter.class), null, null);
    }
}
