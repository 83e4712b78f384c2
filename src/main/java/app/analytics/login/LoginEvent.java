/*
 * Builds a login analytics event whose payload varies with the chosen method: the constructor
 * passes EventList three tracker entries from pairsFor, and only the DEFAULT entry records which
 * method was used.
 */
package app.analytics.login;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

/**
 * Login event, reported together with the chosen login method.
 */
public final class LoginEvent extends EventList {

    public LoginEvent(LoginMethod method) {
        super(pairsFor(method));
    }

    /**
     * Returns entries in DEFAULT, FACEBOOK, INTERCOM order. DEFAULT carries "loginMethod" set to
     * the method's value, so FORM gives "email". The other two send no attributes and differ only
     * in the case of the event name. A null method throws NullPointerException here.
     */
    private static Pair<TrackerType, ReportingEvent2>[] pairsFor(LoginMethod method) {
        return new Pair[]{
                new Pair(
                        TrackerType.DEFAULT,
                        new ReportingEvent2(
                                "login",
                                new Pair[]{new Pair("loginMethod", method.value)}
                        )
                ),
                new Pair(
                        TrackerType.FACEBOOK,
                        new ReportingEvent2("login", new Pair[0])
                ),
                new Pair(
                        TrackerType.INTERCOM,
                        new ReportingEvent2("Login", new Pair[0])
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

        LoginMethod(String str) {
            value = str;
        }
    }
}
