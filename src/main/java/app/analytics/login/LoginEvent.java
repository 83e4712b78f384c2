package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import w0.i;

/**
 * Login event, reported together with the chosen login method.
 */
public final class LoginEvent extends EventList {

    public LoginEvent(LoginMethod method) {
        super(pairsFor(method));
    }

    /**
     * Builds one tracker/event pair per tracker type. Only the DEFAULT event carries the
     * loginMethod attribute, and INTERCOM gets the name capitalised as "Login". A null method
     * throws NullPointerException here.
     */
    private static i<TrackerType, ReportingEvent2>[] pairsFor(LoginMethod method) {
        return new i[]{
                new i(
                        TrackerType.DEFAULT,
                        new ReportingEvent2(
                                "login",
                                new i[]{new i("loginMethod", method.value)}
                        )
                ),
                new i(
                        TrackerType.FACEBOOK,
                        new ReportingEvent2("login", new i[0])
                ),
                new i(
                        TrackerType.INTERCOM,
                        new ReportingEvent2("Login", new i[0])
                )
        };
    }

    /** The login methods available. */
    public enum LoginMethod {
        /** Login via the form. */
        FORM("email"),
        /** Login via FaceBook. */
        FACEBOOK("facebook");

        public final String value;

        /**
         * The string reported as loginMethod, for example FORM reports "email".
         */
        LoginMethod(String str) {
            value = str;
        }
    }
}
