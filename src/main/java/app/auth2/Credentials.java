/*
 * Login credentials as a closed set of two value types: Native holds an email and password, and
 * Facebook holds an SDK AccessToken. Authenticator subclasses are typed on one of them. Equality
 * is by field values, so two credentials with equal fields compare and hash alike.
 */
package app.auth2;

import com.facebook.AccessToken;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Credentials {
    public Credentials() {
    }

    /**
     * The subclasses call this with null; it only runs the no-argument constructor.
     */
    public Credentials(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class Native extends Credentials {
        public final String email;
        public final String password;

        public Native(String email, String password) {
            super(null);
            // A null email or password is rejected here, so the null branches in hashCode are
            // never taken.
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(password, "password");
            this.email = email;
            this.password = password;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Native) {
                    Native other = (Native) obj;
                    if (Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.email;
            int i = 0;
            // Example: email "a" and password "b" give 97 * 31 + 98 = 3105.
            int result = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.password;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return result + i;
        }

        public String toString() {
            return "Native(email=" + this.email + ", password=" + this.password + ")";
        }
    }

    public static final class Facebook extends Credentials {
        public final AccessToken token;

        public Facebook(AccessToken token) {
            super(null);
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Facebook) {
                    Facebook facebook = (Facebook) obj;
                    // Two Facebook credentials are equal when their tokens are equal by
                    // AccessToken.equals.
                    if (Intrinsics.areEqual(this.token, facebook.token)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            AccessToken accessToken = this.token;
            return accessToken != null ? accessToken.hashCode() : 0;
        }

        public String toString() {
            return "Facebook(token=" + this.token + ")";
        }
    }
}
