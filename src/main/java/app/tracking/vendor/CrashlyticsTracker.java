package app.tracking.vendor;

import com.renbetix.server.sync.model.auth.User;

import app.tracking.NullableUserTracker;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import e.e.c.l.e.k.d1;
import e.e.c.l.e.k.j0;
import e.e.c.l.e.k.m;
import e.e.c.l.e.k.o;
import e.e.c.l.e.k.v;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Crash-reporter back end. It sets the user token as identifier and records each event as a timed
 * line; login state is ignored.
 */
public final class CrashlyticsTracker extends NullableUserTracker {

    public final com.google.firebase.crashlytics.FirebaseCrashlytics client;

    @Override
    public void onUserAvailable(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = this.client;
        String userToken = user.getUserToken();
        // Stores the user token in the crash reporter's metadata and queues it on its worker
        v controller = crashlytics.a.g;
        // The token is written to the metadata first, then a task carrying that metadata is
        // queued.
        controller.e_4.a(userToken);
        d1 metadata = controller.e_4;
        controller.f_3.b(new o(controller, metadata));
    }

    @Override
    public void onUserCleared() {
    }

    @Override
    public void track(@NotNull ReportingEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = this.client;
        String message = event.name + " " + event.properties;
        // Queues the event text with the elapsed time on the crash reporter's worker
        j0 core = crashlytics.a;
        Objects.requireNonNull(core);
        // Current time minus core.d. For example, 10000 minus 4000 gives 6000.
        long elapsed = System.currentTimeMillis() - core.d;
        v controller = core.g;
        controller.f_3.b(new m(controller, elapsed, message));
        String logMessage = event.name + " " + event.properties;
    }

    public CrashlyticsTracker(@NotNull com.google.firebase.crashlytics.FirebaseCrashlytics client) {
        super(TrackerType.CRASHLYTICS);
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
