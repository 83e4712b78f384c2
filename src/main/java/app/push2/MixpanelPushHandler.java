package app.push2;

import android.content.SharedPreferences;

import app.push.handler.PushHandler;

import com.google.firebase.messaging.RemoteMessage;
import e.g.a.c.b0;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.concurrent.ExecutionException;

import org.json.JSONArray;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the push token on the people profile; it never claims an incoming message.
 */
public final class MixpanelPushHandler implements PushHandler {

    @NotNull
    public final r mixpanel;

    public MixpanelPushHandler(@NotNull r mixpanel) {
        Intrinsics.checkNotNullParameter(mixpanel, "mixpanel");
        this.mixpanel = mixpanel;
    }

    @Override
    public boolean handleMessage(@NotNull s message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Always false, whatever the message holds.
        return false;
    }

    @Override
    public void registerPushToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        r.e_2 people = this.mixpanel.e_4;
        Intrinsics.checkNotNullExpressionValue(people, "mixpanel.people");
        people.h(token);
    }

    @Override
    public void clearPushToken() {
        r.e_2 people = this.mixpanel.e_4;
        // Removes the stored push id, then empties the registered device list
        b0 identity = this.mixpanel.g;
        // The push id is removed while holding the identity object's lock.
        synchronized (identity) {
            try {
                SharedPreferences.Editor editor = identity.a.get().edit();
                editor.remove("push_id");
                editor.apply();
            } catch (ExecutionException exception) {
                exception.getCause();
            } catch (InterruptedException exception) {
            }
        }

        // An empty array replaces the property, so the profile lists no devices afterwards.
        JSONArray value = new JSONArray();
        people.f("$android_devices", value);
    }
}
