// Stand-in for Google Sign-In's GoogleSignInOptions (play-services-auth): scopes and server client id.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInOptions {
    /**
     * Holds only the openid scope here; the real default also asks for the basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.singleton(new Scope("openid")), null, false, false);

    private final Set<Scope> scopes;
    private final String serverClientId;
    private final boolean forceCodeForRefreshToken;
    private final boolean requestEmail;

    private GoogleSignInOptions(Set<Scope> scopes, String serverClientId, boolean forceCodeForRefreshToken, boolean requestEmail) {
        this.scopes = Collections.unmodifiableSet(scopes);
        this.serverClientId = serverClientId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.requestEmail = requestEmail;
    }

    public Set<Scope> getScopes() {
        return scopes;
    }

    public String getServerClientId() {
        return serverClientId;
    }

    public boolean isForceCodeForRefreshToken() {
        return forceCodeForRefreshToken;
    }

    public static final class Builder {
        private final Set<Scope> scopes;
        private String serverClientId;
        private boolean forceCodeForRefreshToken;
        private boolean requestEmail;

        public Builder() {
            this.scopes = new LinkedHashSet<>();
        }

        public Builder(GoogleSignInOptions options) {
            this.scopes = new LinkedHashSet<>(options.scopes);
            this.serverClientId = options.serverClientId;
            this.forceCodeForRefreshToken = options.forceCodeForRefreshToken;
            this.requestEmail = options.requestEmail;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            this.scopes.add(scope);
            this.scopes.addAll(Arrays.asList(scopes));
            return this;
        }

        /**
         * Stores any id as given; the real builder rejects an empty id and a second, different
         * one.
         */
        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            this.serverClientId = serverClientId;
            this.forceCodeForRefreshToken = forceCodeForRefreshToken;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            return requestServerAuthCode(serverClientId, false);
        }

        public Builder requestEmail() {
            this.requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new LinkedHashSet<>(scopes), serverClientId, forceCodeForRefreshToken, requestEmail);
        }
    }
}
