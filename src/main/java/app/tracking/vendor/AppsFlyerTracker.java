/*
 * Sends events to AppsFlyer and mirrors user and login state onto the SDK client. The user token
 * becomes the customer user id, and device tracking is turned on at login and off at logout. Each
 * tracked event is also passed as text to a formatting helper.
 */
package app.tracking.vendor;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.renbetix.server.sync.model.auth.User;

import app.util.StringIdentity;
import app.tracking.ReportingEvent2;
import app.tracking.StatefulTracker;
import app.tracking.TrackerType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppsFlyerTracker extends StatefulTracker {

    @NotNull
    public final Context context;
    @NotNull
    public final AppsFlyerLib client;

    @Override
    public void onUserAvailable(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // The user token, not the email, identifies the customer to AppsFlyer.
        this.client.setCustomerUserId(user.getUserToken());
    }

    @Override
    public void onUserCleared() {
        // Passing null removes the customer id when the user is cleared.
        this.client.setCustomerUserId((String) null);
    }

    @Override
    public void onLoggedIn(@Nullable User user) {
        // The user argument is unused; logging in only turns device tracking back on.
        this.client.setDeviceTrackingDisabled(false);
    }

    @Override
    public void onLoggedOut() {
        this.client.setDeviceTrackingDisabled(true);
    }

    @Override
    public void track(@NotNull ReportingEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The name and property map are passed through unchanged, together with the stored
        // context.
        this.client.trackEvent(this.context, event.name, event.properties);
        String message = event.name + " " + event.properties;
        StringIdentity format = StringIdentity.instance;
        Intrinsics.checkNotNullParameter(message, "$this$logd");
        Intrinsics.checkNotNullParameter("demoapp:appsflyer", "tag");
        Intrinsics.checkNotNullParameter(format, "format");
        // The message is the name, a space, then the map's text, for example signup {plan=pro}.
        format.invoke(message.toString());
    }

    public AppsFlyerTracker(@NotNull Context context, @NotNull AppsFlyerLib client) {
        super(TrackerType.APPSFLYER);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(client, "client");
        this.context = context;
        this.client = client;
    }
}
