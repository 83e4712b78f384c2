/*
 * Immutable value holder for one ad account, with equality, hash code and text form all based on
 * id, name and avatarUrl. AdAccountItem reads these fields to build a list entry.
 */
package facebook.accounts.model;

import kotlin.jvm.internal.Intrinsics;

public final class FbAdAccount {

    public final String id;

    public final String name;

    public final String avatarUrl;

    /**
     * A null id or name fails its check before any field is set.
     */
    public FbAdAccount(String id, String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatarUrl = null;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
            return result;
        }
        if (obj instanceof FbAdAccount) {
            FbAdAccount fbAdAccount = (FbAdAccount) obj;
            // Fields are compared with null-aware equality, so two null avatar URLs count as
            // equal.
            if (Intrinsics.areEqual(this.id, fbAdAccount.id) && Intrinsics.areEqual(this.name, fbAdAccount.name) && Intrinsics.areEqual(this.avatarUrl, fbAdAccount.avatarUrl)) {
                return true;
            }
            return false;
        }
        result = false;
        return result;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        return result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields are printed as the word null, for example FbAdAccount(id=7, name=Ads,
        // avatarUrl=null).
        StringBuilder sb = new StringBuilder();
        sb.append("FbAdAccount(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(")");
        return sb.toString();
    }
}
