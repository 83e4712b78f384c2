/*
 * Immutable value holder for a Facebook account together with its pages and ad accounts. Equality,
 * hash code and text form all cover the same five fields in declaration order, so accounts with
 * equal fields behave as the same key in hash maps and sets. Only id and name are checked for
 * null; avatarUrl and both lists may be null.
 */
package facebook.accounts.model;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class FbAccount {

    public final String id;

    public final String name;

    public final String avatarUrl;

    public final List<FbPage> pages;

    public final List<FbAdAccount> adAccounts;

    // Each set bit in mask takes that field from the source account instead of the argument.
    public static FbAccount copy(FbAccount account, String id, String name, String avatarUrl, List pages, List adAccounts, int mask) {
        // Bit values 1, 2, 4, 8 and 0x10 select id, name, avatarUrl, pages and adAccounts; for
        // example, mask 0x1F takes all five from the source and gives an account equal to it.
        String newId = (mask & 1) != 0 ? account.id : null;
        String newName = (mask & 2) != 0 ? account.name : null;
        String newAvatarUrl = (mask & 4) != 0 ? account.avatarUrl : avatarUrl;
        List newPages = (mask & 8) != 0 ? account.pages : pages;
        List newAdAccounts = (mask & 0x10) != 0 ? account.adAccounts : adAccounts;
        Objects.requireNonNull(account);
        Intrinsics.checkNotNullParameter(newId, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        return new FbAccount(newId, newName, newAvatarUrl, newPages, newAdAccounts);
    }

    public FbAccount(String id, String name, String avatarUrl, List<FbPage> pages, List<FbAdAccount> adAccounts) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.pages = pages;
        this.adAccounts = adAccounts;
    }

    @Override
    public boolean equals(Object o) {
        boolean result;
        if (this == o) {
            result = true;
            return result;
        }
        // Lists are compared with List.equals, so pages and ad accounts must match element by
        // element and in the same order.
        if (o instanceof FbAccount) {
            FbAccount fbAccount = (FbAccount) o;
            if (Intrinsics.areEqual(this.id, fbAccount.id) && Intrinsics.areEqual(this.name, fbAccount.name) && Intrinsics.areEqual(this.avatarUrl, fbAccount.avatarUrl) && Intrinsics.areEqual(this.pages, fbAccount.pages) && Intrinsics.areEqual(this.adAccounts, fbAccount.adAccounts)) {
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
        // Each field's hash, or 0 for null, is folded in as result*31 + next, giving h1*31^4 +
        // h2*31^3 + h3*31^2 + h4*31 + h5, with int overflow wrapping around.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String avatarUrl = this.avatarUrl;
        result = (result + (avatarUrl != null ? avatarUrl.hashCode() : 0)) * 31;
        List<FbPage> pages = this.pages;
        result = (result + (pages != null ? pages.hashCode() : 0)) * 31;
        List<FbAdAccount> adAccounts = this.adAccounts;
        return result + (adAccounts != null ? adAccounts.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces text such as FbAccount(id=1, name=Main, avatarUrl=null, pages=[],
        // adAccounts=null), printing null fields as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("FbAccount(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", avatarUrl=");
        sb.append(this.avatarUrl);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", adAccounts=");
        sb.append(this.adAccounts);
        sb.append(")");
        return sb.toString();
    }
}
