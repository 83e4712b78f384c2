/*
 * Holds a YouTube account's id, name and optional avatar URL as an immutable value whose equality,
 * hashing and text form are built from all three fields. The constructor rejects a null id or
 * name, while avatarUrl may be null.
 */
package app.distribution.sdk.data.youtube.account;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeAccount {
    public final String id;
    public final String name;
    public final String avatarUrl;

    public YouTubeAccount(String id, String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Two accounts are equal only when id, name and avatarUrl all match; Intrinsics.areEqual
     * treats two null avatarUrls as equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof YouTubeAccount) {
                YouTubeAccount other = (YouTubeAccount) obj;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (31*h(id) + h(name))*31 + h(avatarUrl), with null counted as 0. For example, id "a"
     * (97), name "b" (98) and a null avatarUrl give (3007+98)*31 = 96255.
     */
    public int hashCode() {
        String id = this.id;
        int i = 0;
        int idPart = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int namePart = (idPart + (name != null ? name.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        if (avatarUrl != null) {
            i = avatarUrl.hashCode();
        }
        return namePart + i;
    }

    public String toString() {
        return "YouTubeAccount(id=" + this.id + ", name=" + this.name + ", avatarUrl=" + this.avatarUrl + ")";
    }

    public static YouTubeAccount copy$default(YouTubeAccount account, String id, String name, String avatarUrl, int i) {
        // Only the masked fields are taken from the source account; id and name fall back to null otherwise.
        if ((i & 1) != 0) {
            id = account.id;
        } else {
            id = null;
        }
        if ((i & 2) != 0) {
            name = account.name;
        } else {
            name = null;
        }
        // Bit value 4 takes avatarUrl from the source account; when that bit is clear, the
        // avatarUrl argument is used as given and may be null.
        if ((i & 4) != 0) {
            avatarUrl = account.avatarUrl;
        }
        Objects.requireNonNull(account);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        return new YouTubeAccount(id, name, avatarUrl);
    }
}
