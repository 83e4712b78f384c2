// Stand-in for the Intercom SDK's Intercom client: keeps the calls it is given, shows nothing.
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    public static final Visibility VISIBLE = Visibility.VISIBLE;
    public static final Visibility GONE = Visibility.GONE;

    private static Intercom client;

    public final List<String> calls = new ArrayList<>();
    public Registration registration;
    public Visibility inAppMessageVisibility = VISIBLE;

    /**
     * Ignores the application, API key and app id.
     */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null) client = new Intercom();
    }

    public static synchronized Intercom client() {
        if (client == null) throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
        calls.add("registerIdentifiedUser");
    }

    public void registerUnidentifiedUser() {
        this.registration = null;
        calls.add("registerUnidentifiedUser");
    }

    /**
     * Only records the call; the registration stays set, unlike the real logout, which clears the
     * user.
     */
    public void logout() {
        calls.add("logout");
    }

    public void setInAppMessageVisibility(Visibility visibility) {
        this.inAppMessageVisibility = visibility;
    }

    public void logEvent(String name, Map<String, ?> metaData) {
        calls.add("logEvent:" + name);
    }

    public void displayMessenger() {
        calls.add("displayMessenger");
    }

    public void displayHelpCenter() {
        calls.add("displayHelpCenter");
    }
}
