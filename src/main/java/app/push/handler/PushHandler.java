/*
 * Contract for a push provider: claim incoming messages, and register or clear the device token.
 */
package app.push.handler;

import com.google.firebase.messaging.RemoteMessage;

public interface PushHandler {
    boolean handleMessage(RemoteMessage message);

    void registerPushToken(String token);

    void clearPushToken();
}
