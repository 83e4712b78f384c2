/*
 * Holds a user's profile fields as immutable strings, each required to be non-null at
 * construction.
 */
package app.facebook;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final String email;
    public final String firstName;
    public final String gender;
    public final String id;
    public final String lastName;
    public final String location;
    public final String timezone;

    /**
     * The parameters run id, email, firstName, lastName, gender, location, timezone, unlike the
     * field order above, so callers must follow this list.
     */
    public UserProfile(String id, String email, String firstName, String lastName, String gender, String location, String timezone) {
        // All checks run before any field is set, so a null argument throws before anything is
        // assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.location = location;
        this.timezone = timezone;
    }
}
