/*
 * Builds a MixpanelReporter by resolving six dependencies from the scope: MixpanelAPI,
 * ScreenHistory, PhoneSignalListener and AppStateObserver without qualifiers, and two PrefCache
 * instances told apart by AdvancedSettings and CampaignInfo type qualifiers. TrackersDefinition
 * resolves MixpanelReporter and places it first in its tracker list. PairDefinition builds the
 * ScreenHistory, SettingsDefinition the PhoneSignalListener and AppStateObserverDefinition the
 * AppStateObserver.
 */
package app.di.modules;

import app.model2.CampaignInfo;
import app.preferences.AdvancedSettings;
import app.cache.prefs.PrefCache;
import app.reporting.v1.tracking.PhoneSignalListener;
import app.reporting.v1.tracking.ScreenHistory;
import app.tracking.vendor.MixpanelReporter;
import com.talvelia.util.reporting.util.AppStateObserver;

public final class EventTrackerDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EventTrackerDefinition INSTANCE;

    static {
        EventTrackerDefinition eventTrackerDefinition = new EventTrackerDefinition();
        INSTANCE = eventTrackerDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // Lookups run in argument order, so the first unregistered type stops the rest from being
        // resolved. The last two arguments are both PrefCache and differ only by qualifier, so
        // their order here alone decides which cache MixpanelReporter receives in each position; a
        // swap still compiles.
        return new MixpanelReporter((com.mixpanel.android.mpmetrics.MixpanelAPI)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.mixpanel.android.mpmetrics.MixpanelAPI.class),
                null, null),
                (ScreenHistory)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScreenHistory.class), null, null),
                (PhoneSignalListener)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhoneSignalListener.class), null, null),
                (AppStateObserver)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppStateObserver.class), null, null),
                (PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AdvancedSettings.class)), null),
                (PrefCache)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrefCache.class), new org.koin.core.qualifier.TypeQualifier(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CampaignInfo.class)), null));
    }

    public EventTrackerDefinition() {
        super(2);
    }
}
