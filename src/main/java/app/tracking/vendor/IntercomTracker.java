/*
 * Keeps the Intercom messenger identified with the signed-in user and logs events to it. When a
 * user arrives, any pending delayed job is cancelled and the user is registered with id, email and
 * attributes. A coroutine on the IO dispatcher is then started to make in-app messages visible
 * later. Clearing the user cancels that job, logs out, registers an anonymous user and hides
 * in-app messages at once.
 */
package app.tracking.vendor;

import com.renbetix.server.sync.model.auth.User;

import app.ext.AppExtensionsKt;
import app.tracking.NullableUserTracker;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IntercomTracker extends NullableUserTracker {

    public final Intercom intercom;
    /**
     * Holds the last delayed visibility job; both user hooks cancel it before changing state.
     */
    public Job job;

    @Override
    public void onUserAvailable(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        // Cancelling first stops an earlier delayed visibility change from firing after this user
        // change.
        Job previousJob = this.job;
        if (previousJob != null) {
            AppExtensionsKt.cancelJob$default(previousJob, null, 1, null);
        }

        Intercom intercom = this.intercom;
        Registration registration = Registration.create();
        // The user token is the Intercom user id, and the email is sent with it.
        registration.withUserId(user.getUserToken());
        registration.withEmail(user.getEmail());
        // The display name joins first and last name with a space, so A and B give "A B". The plan
        // id and a fixed registration platform are sent as custom attributes.
        UserAttributes attributes = new UserAttributes.Builder().withName(user.getFirstName() + " " + user.getLastName()).withCustomAttribute("app plan", user.getSubscriptionInfo().getMobilePlanId()).withCustomAttribute("registration_platform", "mobileApp").build();
        registration.withUserAttributes(attributes);
        intercom.registerIdentifiedUser(registration);
        // The visibility value is handed to the delayed job rather than applied here.
        Intercom.Visibility visibility = Intercom.VISIBLE;
        Intrinsics.checkNotNullExpressionValue(visibility, "Intercom.VISIBLE");
        // Applies the in-app message visibility after a 2000 ms delay
        this.job = AppExtensionsKt.launchCoroutine$default(AppExtensionsKt.createScope(Dispatchers.getIO()), null, null, new SetVisibilityDelayed(intercom, 2000L, visibility, null), 3, null);
    }

    @Override
    public void onUserCleared() {
        // Without this cancel, a pending job from onUserAvailable could show messages after they
        // are hidden below.
        Job previousJob = this.job;
        if (previousJob != null) {
            AppExtensionsKt.cancelJob$default(previousJob, null, 1, null);
        }

        Intercom intercom = this.intercom;
        // Logout is followed by anonymous registration, and messages are then hidden immediately
        // rather than after a delay.
        intercom.logout();
        intercom.registerUnidentifiedUser();
        intercom.setInAppMessageVisibility(Intercom.GONE);
    }

    @Override
    public void track(@NotNull ReportingEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Properties go to Intercom unchanged, as the event's metadata map.
        this.intercom.logEvent(event.name, event.properties);
        String logMessage = event.name + " " + event.properties;
    }

    public IntercomTracker(@NotNull Intercom client) {
        super(TrackerType.INTERCOM);
        Intrinsics.checkNotNullParameter(client, "client");
        this.intercom = client;
    }
}
