/*
 * Routes Firebase push messages and device tokens to the Intercom client. The application given at
 * construction is the context for each client call. handleMessage claims a message only when the
 * client recognises its data payload, and token registration passes the token through unchanged.
 */
package app.push2;

import android.app.Application;

import app.push.handler.PushHandler;

import com.google.firebase.messaging.RemoteMessage;

import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IntercomPushHandler implements PushHandler {

    @NotNull
    public final Application application;
    @NotNull
    public final IntercomPushClient intercomClient;

    public IntercomPushHandler(@NotNull Application app, @NotNull IntercomPushClient intercomClient) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(intercomClient, "client");
        this.application = app;
        this.intercomClient = intercomClient;
    }

    @Override
    public boolean handleMessage(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Map<String, String> data = message.getData();
        boolean intercomPush = this.intercomClient.isIntercomPush(data);
        Unit handled = null;
        // Setting the map to null makes the following null check the single gate: a payload that
        // is not from Intercom skips handlePush and leaves handled null.
        if (!intercomPush) {
            data = null;
        }
        if (data != null) {
            this.intercomClient.handlePush(this.application, data);
            handled = Unit.INSTANCE;
        }
        // handled is set only after handlePush runs, so true means the client consumed the message
        // and false means it was left untouched.
        if (handled != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void registerPushToken(@NotNull String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.intercomClient.sendTokenToIntercom(this.application, token);
    }

    /**
     * Clearing the token is a no-op for this handler.
     */
    @Override
    public void clearPushToken() {
    }
}
