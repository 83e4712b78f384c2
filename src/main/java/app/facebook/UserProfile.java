package app.facebook;

import w0.w.c.k;

/**
 * An immutable profile. All seven fields are required, and any null argument makes the constructor
 * throw. Empty strings are accepted.
 */
public final class UserProfile {
    public final String email;
    public final String firstName;
    public final String gender;
    public final String id;
    public final String lastName;
    public final String location;
    public final String timezone;

    public UserProfile(String id, String email, String firstName, String lastName, String gender, String location, String timezone) {
        k.e(id, "id");
        k.e(email, "email");
        k.e(firstName, "firstName");
        k.e(lastName, "lastName");
        k.e(gender, "gender");
        k.e(location, "location");
        k.e(timezone, "timezone");
        this.id = id;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.location = location;
        this.timezone = timezone;
    }
}
