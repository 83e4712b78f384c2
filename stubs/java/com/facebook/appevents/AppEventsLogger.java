// Stand-in for the Facebook SDK's AppEventsLogger: keeps the events and user data locally.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppEventsLogger {
    public static boolean activated;
    public static String userId;
    public static String userEmail;

    public final List<String> loggedEvents = new ArrayList<>();

    public static void activateApp(Application application, String applicationId) {
        activated = true;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void setUserID(String id) {
        userId = id;
    }

    /**
     * Only the email is kept; the SDK uses every field given.
     */
    public static void setUserData(String email, String firstName, String lastName, String phone, String dateOfBirth,
            String gender, String city, String state, String zip, String country) {
        userEmail = email;
    }

    public static void clearUserData() {
        userEmail = null;
    }

    /**
     * Only the name is kept; the parameters are dropped.
     */
    public void logEvent(String eventName, Bundle parameters) {
        loggedEvents.add(eventName);
    }
}
