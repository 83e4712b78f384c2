// Stand-in for the Facebook SDK's AccessToken: a plain value holder; no token is current until one is set.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    /**
     * Held only in memory for this process, unlike the Facebook SDK, which stores the current
     * token across launches.
     */
    private static AccessToken current;

    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Date getExpires() {
        return expires;
    }

    public boolean isExpired() {
        return expires != null && new Date().after(expires);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AccessToken)) return false;
        AccessToken that = (AccessToken) other;
        return java.util.Objects.equals(token, that.token) && java.util.Objects.equals(userId, that.userId)
                && java.util.Objects.equals(expires, that.expires);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(token, userId, expires);
    }

    @Override
    public String toString() {
        return "{AccessToken token:ACCESS_TOKEN_REMOVED}";
    }
}
