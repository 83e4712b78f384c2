/*
 * Builds the list of Tracker objects: the scope's MixpanelReporter first, then Facebook, Intercom,
 * AppsFlyer and Crashlytics trackers, each wrapping an SDK object resolved without a qualifier.
 * DataSyncDefinition looks up a List qualified by the Tracker type for PromoReporter.
 * MixpanelReporter is taken from the scope, built by EventTrackerDefinition; the other four
 * trackers are new objects on each call.
 */
package app.di.modules;

import app.ext.AppExtensionsKt;
import app.tracking.Tracker;
import app.tracking.vendor.AppsFlyerTracker;
import app.tracking.vendor.CrashlyticsTracker;
import app.tracking.vendor.FacebookTracker;
import app.tracking.vendor.IntercomTracker;
import app.tracking.vendor.MixpanelReporter;
import com.appsflyer.AppsFlyerLib;

import io.intercom.android.sdk.Intercom;

public final class TrackersDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final TrackersDefinition INSTANCE;

    static {
        TrackersDefinition trackersDefinition = new TrackersDefinition();
        INSTANCE = trackersDefinition;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope)receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($receiver, "$receiver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver2, "it");
        // The cast requires MixpanelReporter to be a Tracker, or the call throws
        // ClassCastException. AppsFlyerTracker is the only entry that also receives the Android
        // context. List order follows the array order, with Mixpanel first and Crashlytics last.
        // Lookups run in that same order, so an unregistered SDK type stops every later entry.
        return kotlin.collections.CollectionsKt.listOf(new Tracker[]{(Tracker)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MixpanelReporter.class), null, null),
                new FacebookTracker((com.facebook.appevents.AppEventsLogger)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.facebook.appevents.AppEventsLogger.class), null, null)),
                new IntercomTracker((Intercom)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Intercom.class), null, null)),
                new AppsFlyerTracker(AppExtensionsKt.resolveContext($receiver), (AppsFlyerLib)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppsFlyerLib.class), null, null)),
                new CrashlyticsTracker((com.google.firebase.crashlytics.FirebaseCrashlytics)$receiver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(com.google.firebase.crashlytics.FirebaseCrashlytics.class), null, null))});
    }

    public TrackersDefinition() {
        super(2);
    }
}
