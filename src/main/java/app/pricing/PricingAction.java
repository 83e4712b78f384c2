/*
 * Defines a closed set of actions for the pricing screen. Idle is a shared state with no data, and
 * NewPurchase pairs a Billing object with the BillingFlowParams for one purchase flow. Both
 * subclasses reach the base through the constructor that takes a DefaultConstructorMarker, and
 * that constructor ignores its argument. NewPurchase has value semantics: two instances with equal
 * billing and params compare equal and hash alike.
 */
package app.pricing;

import app.billing.Billing;
import com.android.billingclient.api.BillingFlowParams;

public abstract class PricingAction {

    public PricingAction() {}
    public static final class Idle extends PricingAction {

        /**
         * Idle has no fields and does not override equals, so any comparison against it is by
         * reference.
         */
        public static final Idle IDLE = new Idle();

        public Idle() {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
        }
    }

    public static final class NewPurchase extends PricingAction {

        public final Billing billing;

        public final BillingFlowParams params;

        public NewPurchase(Billing billing2, BillingFlowParams params2) {
            super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            // Both arguments are rejected when null and the fields are final, so the null branches
            // in equals and hashCode cannot be reached by instances built here.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(billing2, "billing");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params2, "params");
            this.billing = billing2;
            this.params = params2;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewPurchase) {
                    NewPurchase newPurchase = (NewPurchase)other;
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.billing, newPurchase.billing) && kotlin.jvm.internal.Intrinsics.areEqual(this.params, newPurchase.params)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            Billing billing2 = this.billing;
            int i = 0;
            // The hash is 31 times the billing hash plus the params hash. For example, hashes 2
            // and 5 give 2*31+5 = 67.
            int hashCode = ((billing2 != null ? billing2.hashCode() : 0) * 31);
            BillingFlowParams params2 = this.params;
            if (params2 != null) {
                i = params2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            // The text starts with New( rather than the full class name.
            StringBuilder sb = new StringBuilder("New(billing=");
            sb.append(this.billing);
            sb.append(", params=");
            sb.append(this.params);
            sb.append(")");
            return sb.toString();
        }
    }

    public PricingAction(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
