/*
 * Feeds user identity and event text into Firebase Crashlytics. Login state is ignored through the
 * base class. A non-null user sets the user id, and each tracked event is written as one log line.
 */
package app.tracking.vendor;

import com.renbetix.server.sync.model.auth.User;

import app.tracking.NullableUserTracker;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CrashlyticsTracker extends NullableUserTracker {

    /**
     * Supplied at construction; every call goes to this instance.
     */
    public final com.google.firebase.crashlytics.FirebaseCrashlytics client;

    @Override
    public void onUserAvailable(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = this.client;
        String userToken = user.getUserToken();
        // Stores the user token as the crash reporter's user identifier
        crashlytics.setUserId(userToken);
    }

    @Override
    public void onUserCleared() {
    }

    @Override
    public void track(@NotNull ReportingEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics = this.client;
        // Each line is the event name, a space, then the map's text, for example purchase
        // {amount=5}.
        String message = event.name + " " + event.properties;
        // Queues the event text on the crash reporter's log
        crashlytics.log(message);
        String logMessage = event.name + " " + event.properties;
    }

    public CrashlyticsTracker(@NotNull com.google.firebase.crashlytics.FirebaseCrashlytics client) {
        super(TrackerType.CRASHLYTICS);
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
