/*
 * Connects the push contract to Mixpanel's people profile. The device token is stored on the
 * current profile or removed from it, and incoming messages are never claimed. The MixpanelAPI
 * instance is supplied at construction and read on each token call.
 */
package app.push2;

import app.push.handler.PushHandler;

import com.google.firebase.messaging.RemoteMessage;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MixpanelPushHandler implements PushHandler {

    @NotNull
    public final MixpanelAPI mixpanel;

    public MixpanelPushHandler(@NotNull MixpanelAPI mixpanel) {
        Intrinsics.checkNotNullParameter(mixpanel, "mixpanel");
        this.mixpanel = mixpanel;
    }

    @Override
    public boolean handleMessage(@NotNull RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Always returns false without reading the message.
        return false;
    }

    @Override
    public void registerPushToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        MixpanelAPI.People people = this.mixpanel.getPeople();
        Intrinsics.checkNotNullExpressionValue(people, "mixpanel.people");
        // Attaches the token as the push registration id of the profile that getPeople returns.
        people.setPushRegistrationId(token);
    }

    @Override
    public void clearPushToken() {
        MixpanelAPI.People people = this.mixpanel.getPeople();
        // Removes the stored push id, then empties the registered device list
        people.clearPushRegistrationId();
    }
}
