/*
 * Immutable account record of id, display name and optional avatar URL, with equality, hashing and
 * text form all based on the three fields.
 */
package distribution.twitter.account;

import kotlin.jvm.internal.Intrinsics;

public final class TwitterAccount {
    public final String avatarUrl;
    public final String accountId;
    public final String name;

    /**
     * id and name must be non-null or construction throws; avatarUrl may be null.
     */
    public TwitterAccount(String accountId, String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(accountId, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.accountId = accountId;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    /**
     * True for the same object, or for another TwitterAccount whose three fields all match, nulls
     * included.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TwitterAccount) {
                TwitterAccount other = (TwitterAccount) obj;
                if (Intrinsics.areEqual(this.accountId, other.accountId) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computes (h(id) * 31 + h(name)) * 31 + h(avatarUrl), where a null field counts as 0, so a
     * missing avatar adds nothing.
     */
    public int hashCode() {
        String str = this.accountId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.name;
        int i2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.avatarUrl;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return i2 + i;
    }

    /**
     * For example, TwitterAccount(id=42, name=x, avatarUrl=null) when the avatar is missing.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TwitterAccount(id=");
        sb.append(this.accountId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(")");
        return sb.toString();
    }
}
