/*
 * Pairs a url with a surfaceId. Equality and hash use both fields, so bindings with the same pair
 * count as equal, and null fields compare equal through Objects.equals.
 */
package e.a.a.playback;

import java.util.Objects;

/**
 * Binds the player of url to the surface registered under surfaceId.
 */
public final class UrlSurface {
    public final String url;
    public final String surfaceId;

    public UrlSurface(String url, String surfaceId) {
        this.url = url;
        this.surfaceId = surfaceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlSurface)) {
            return false;
        }
        UrlSurface that = (UrlSurface) other;
        return Objects.equals(url, that.url) && Objects.equals(surfaceId, that.surfaceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, surfaceId);
    }
}
