/*
 * Immutable value holder for a Facebook page with an id, a name and an optional avatarUrl;
 * equality, hash code and text form all use these three fields.
 */
package facebook.accounts.model;

import kotlin.jvm.internal.Intrinsics;

public final class FbPage {

    public final String id;

    public final String name;

    public final String avatarUrl;

    /**
     * Only id and name are checked; avatarUrl may be null.
     */
    public FbPage(String id, String name, String avatarUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object obj) {
        boolean same;
        boolean result;
        if (this == obj) {
            same = true;
            return same;
        }
        // Any argument that is not an FbPage, including null, falls through to false.
        if (obj instanceof FbPage) {
            FbPage fbPage = (FbPage) obj;
            if (Intrinsics.areEqual(this.id, fbPage.id) && Intrinsics.areEqual(this.name, fbPage.name) && Intrinsics.areEqual(this.avatarUrl, fbPage.avatarUrl)) {
                result = true;
                return result;
            }
        }
        result = false;
        return result;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Combines as (h(id)*31 + h(name))*31 + h(avatarUrl), using 0 for null; for id "a", name
        // "b" and no avatar, this gives (97*31 + 98)*31 = 96255.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        return result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FbPage(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(")");
        return sb.toString();
    }
}
