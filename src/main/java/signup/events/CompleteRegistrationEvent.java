/*
 * Builds one registration-complete event fanned out to two trackers. The FACEBOOK entry carries
 * the value of the given registration method, while the APPSFLYER entry always sends the fixed
 * asset value "mobileApp".
 */
package signup.events;

import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Pair;

public final class CompleteRegistrationEvent extends EventList {
    public CompleteRegistrationEvent(RegistrationMethod method) {
        super(new Pair[]{
                new Pair<>(TrackerType.FACEBOOK,
                        new ReportingEvent2("fb_mobile_complete_registration",
                                new Pair[]{new Pair<>("fb_registration_method", method.value)})),
                new Pair<>(TrackerType.APPSFLYER,
                        new ReportingEvent2("registration",
                                new Pair[]{new Pair<>("registration_asset", "mobileApp")}))
        });
    }

    /**
     * Chosen by the caller: FORM is sent as "email" and FACEBOOK as "facebook" in the FACEBOOK
     * tracker's method parameter.
     */
    public enum RegistrationMethod {
        FORM("email"),
        FACEBOOK("facebook");

        public final String value;

        RegistrationMethod(String value) {
            this.value = value;
        }
    }
}
