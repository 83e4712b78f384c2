/*
 * Serializable holder for a list of subscriptions, an int selection and the current subscription
 * id. A hasSubscriptions flag is derived once from whether the list is non-empty. Equality and
 * hashing use only the three constructor values.
 */
package app.editor2;

import app.util.GsonHelper;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionList implements Serializable {

    public final List<Subscription> list;

    public final int selected;

    /**
     * May be null, since it is not checked.
     */
    public final String currentSubscriptionId;

    /**
     * Fixed at construction from list.isEmpty(), so an empty list gives false.
     */
    public final boolean hasSubscriptions;

    public SubscriptionList(List<Subscription> list, int selected, String currentSubscriptionId) {
        boolean z;
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.selected = selected;
        this.currentSubscriptionId = currentSubscriptionId;
        if (!list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        this.hasSubscriptions = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionList)) {
            return false;
        }
        SubscriptionList other = (SubscriptionList) obj;
        // hasSubscriptions is left out because it follows from list.
        return Intrinsics.areEqual(this.list, other.list) && this.selected == other.selected && Intrinsics.areEqual(this.currentSubscriptionId, other.currentSubscriptionId);
    }

    @Override
    public int hashCode() {
        int i;
        List<Subscription> list = this.list;
        int i2 = 0;
        if (list != null) {
            i = list.hashCode();
        } else {
            i = 0;
        }
        // The hash is (list hash × 31 + selected) × 31 + id hash, with 0 used for a null id.
        int i3 = ((i * 31) + this.selected) * 31;
        String str = this.currentSubscriptionId;
        if (str != null) {
            i2 = str.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        // The output starts with "Subscriptions(", and GsonHelper.closeWithString receives the
        // builder, the id and ")".
        return GsonHelper.closeWithString(GsonHelper.builder("Subscriptions(list=").append(this.list).append(", selected=").append(this.selected)
                .append(", currentSubscriptionId="), this.currentSubscriptionId, ")");
    }
}
