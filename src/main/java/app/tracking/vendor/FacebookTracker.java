/*
 * Reports events to Facebook App Events only while logged in. It keeps the SDK's user id, user
 * data and automatic event logging in step with login state. Login state and user can arrive in
 * either order through the base class. onUserAvailable re-runs the login step once a user appears,
 * so whichever call comes last completes identification. Event properties are flattened into a
 * Bundle of strings before logging.
 */
package app.tracking.vendor;

import android.os.Bundle;

import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;
import app.tracking.ReportingEvent2;
import app.tracking.StatefulTracker;
import app.tracking.TrackerType;

import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacebookTracker extends StatefulTracker {

    @NotNull
    public final AppEventsLogger appEventsLogger;

    @Override
    public void onUserAvailable(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // If setLoggedIn(true) came first, onLoggedIn only had a null user. This call fills in the
        // id and user data now that the user field is set.
        if (this.loggedIn) {
            this.onLoggedIn(user);
        }
    }

    @Override
    public void onUserCleared() {
        // Clearing the user runs the logout steps but leaves the loggedIn flag unchanged, so track
        // keeps sending events.
        this.onLoggedOut();
    }

    @Override
    public void onLoggedIn(@Nullable User user) {
        // Automatic event logging is switched on even when user is null.
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
        if (user != null) {
            String userToken = user.getUserToken();
            // The user token serves as the Facebook user id.
            AppEventsLogger.setUserID(userToken);
            String email = user.getEmail();
            String firstName = user.getFirstName();
            String lastName = user.getLastName();
            // Only non-null fields are stored, under the keys em, fn and ln.
            AppEventsLogger.setUserData(email, firstName, lastName, null, null, null, null, null, null, null);
        }

    }

    @Override
    public void onLoggedOut() {
        com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(false);
        // Removes the id and the stored user data, so later events carry no identity.
        AppEventsLogger.setUserID((String) null);
        AppEventsLogger.clearUserData();
    }

    @Override
    public void track(@NotNull ReportingEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events are dropped, not queued, while logged out.
        if (!this.loggedIn) {
            return;
        }
        AppEventsLogger logger = this.appEventsLogger;
        String name = event.name;
        Bundle bundle = new Bundle();
        Map<String, Object> properties = event.properties;
        // An empty map keeps this empty list, so the bundle stays empty and the event is logged
        // without parameters.
        Iterable pairs = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(properties, "$this$toList");
        if (properties.size() != 0) {
            Iterator<Map.Entry<String, Object>> iterator = properties.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, Object> first = iterator.next();
                if (!iterator.hasNext()) {
                    // A single entry becomes a list with one element.
                    pairs = AppExtensionsKt.listOfOne(new Pair<>(first.getKey(), first.getValue()));
                } else {
                    // Two or more entries are copied in iteration order into a list sized to the
                    // map.
                    ArrayList<Pair<String, Object>> list = new ArrayList<>(properties.size());
                    list.add(new Pair<>(first.getKey(), first.getValue()));
                    do {
                        Map.Entry<String, Object> entry = iterator.next();
                        list.add(new Pair<>(entry.getKey(), entry.getValue()));
                    } while (iterator.hasNext());
                    pairs = list;
                }
            }
        }
        // Every property value is sent as text
        for (Pair pair : (Iterable<Pair>) pairs) {
            // For properties {price=9.99, qty=2}, the bundle gets price "9.99" and qty "2". Keys
            // cannot repeat because they come from a map.
            bundle.putString((String) pair.getFirst(), pair.getSecond().toString());
        }
        logger.logEvent(name, bundle);
        String logMessage = event.name + " " + event.properties;
    }

    public FacebookTracker(@NotNull AppEventsLogger client) {
        super(TrackerType.FACEBOOK);
        Intrinsics.checkNotNullParameter(client, "client");
        this.appEventsLogger = client;
    }
}
