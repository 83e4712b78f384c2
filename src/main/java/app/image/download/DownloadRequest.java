/*
 * Immutable description of one tracked download: its DownloadManager id plus a title and url.
 * Equality and hashing cover all three fields, which matters because DownloadTracker uses requests
 * as keys in its pending map.
 */
package app.image.download;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadRequest {

    public final long id;
    public final String title;
    public final String url;

    public DownloadRequest(long id, String title, String url) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is always equal; otherwise another DownloadRequest matches only if its
        // id, title and url all match.
        if (this != other) {
            if (other instanceof app.image.download.DownloadRequest) {
                app.image.download.DownloadRequest that = (app.image.download.DownloadRequest) other;
                if (this.id == that.id && Intrinsics.areEqual(this.title, that.title)
                        && Intrinsics.areEqual(this.url, that.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as (hash(id) * 31 + hash(title)) * 31 + hash(url). The null branches
        // are never taken, because the constructor rejects null title and url.
        int result = Long.hashCode(this.id) * 31;
        String value = this.title;
        int combined = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.url;
        return combined + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces, for example, DownloadRequest(id=5, title=a, url=b).
        StringBuilder builder = new StringBuilder();
        builder.append("DownloadRequest(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }
}
