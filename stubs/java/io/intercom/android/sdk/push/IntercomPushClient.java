// Stand-in for the Intercom SDK's IntercomPushClient: recognises payloads marked as Intercom's.
package io.intercom.android.sdk.push;

import android.app.Application;

import java.util.Map;

public class IntercomPushClient {
    public String sentToken;

    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && "intercom_sdk".equals(message.get("receiver"));
    }

    /**
     * Does nothing; the real client shows the Intercom notification.
     */
    public void handlePush(Application application, Map<String, String> message) {
    }

    public void sendTokenToIntercom(Application application, String token) {
        this.sentToken = token;
    }
}
