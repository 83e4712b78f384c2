/*
 * Holds the pricing screen's state: the offered subscriptions, the selected id and the purchased
 * id. All three are delegated properties created from one StateSource. The static block builds one
 * property reference for each property, and PROPERTIES indexes them as 0 subscriptions, 1
 * selectedId and 2 purchasedId. Every getter, setter and clear passes the matching reference to
 * its delegate, so reads and writes go through the delegates and no plain fields are kept.
 */
package app.pricing;

import app.editor2.Subscription;
import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import kotlin.jvm.internal.Reflection;

public final class PricingInput {
    /**
     * The order of entries matters because the constructor, the accessors and clear all address
     * them by index. Reordering the array would make an index reach the wrong property.
     */
    public static final kotlin.reflect.KProperty[] PROPERTIES;
    public final StateSource source;
    public final kotlin.properties.ReadWriteProperty selectedId$delegate;
    public final kotlin.properties.ReadWriteProperty subscriptions$delegate;
    public final kotlin.properties.ReadWriteProperty purchasedId$delegate;

    static {
        // The signature string names the getter and its array return type; it must match the
        // accessor that reads the subscriptions.
        kotlin.jvm.internal.MutablePropertyReference1Impl subscriptionsProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(PricingInput.class, "subscriptions", "getSubscriptions()[Lcom/talvelia/promo/editor/Subscription;", 0);
        Reflection.mutableProperty1(subscriptionsProperty);
        kotlin.jvm.internal.MutablePropertyReference1Impl selectedIdProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(PricingInput.class, "selectedId", "getSelectedId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(selectedIdProperty);
        kotlin.jvm.internal.MutablePropertyReference1Impl purchasedIdProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(PricingInput.class, "purchasedId", "getPurchasedId()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(purchasedIdProperty);
        PROPERTIES = new kotlin.reflect.KProperty[]{subscriptionsProperty, selectedIdProperty, purchasedIdProperty};
    }

    public PricingInput(StateSource source2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source");
        this.source = source2;
        // The second argument to delegate is an empty array for subscriptions and null for both
        // ids. clear writes these same three values back.
        this.subscriptions$delegate = AppExtensionsKt.delegate(source2, new Subscription[0]).delegate(this, PROPERTIES[0]);
        this.selectedId$delegate = AppExtensionsKt.delegate(source2, null).delegate(this, PROPERTIES[1]);
        this.purchasedId$delegate = AppExtensionsKt.delegate(source2, null).delegate(this, PROPERTIES[2]);
    }

    public final String getSelectedId() {
        // The cast lets a stored null through, so callers must handle a null selectedId.
        return (String) this.selectedId$delegate.getValue(this, PROPERTIES[1]);
    }

    public final Subscription[] getSubscriptions() {
        // A stored value that is not a Subscription array would throw ClassCastException here.
        return (Subscription[]) this.subscriptions$delegate.getValue(this, PROPERTIES[0]);
    }

    public final void setSubscriptions(Subscription[] subscriptions) {
        this.subscriptions$delegate.setValue(this, PROPERTIES[0], subscriptions);
    }

    public final void setSelectedId(String selectedId) {
        this.selectedId$delegate.setValue(this, PROPERTIES[1], selectedId);
    }

    public final void setPurchasedId(String purchasedId) {
        this.purchasedId$delegate.setValue(this, PROPERTIES[2], purchasedId);
    }

    public final String getPurchasedId() {
        return (String) this.purchasedId$delegate.getValue(this, PROPERTIES[2]);
    }

    /**
     * Forgets the plans, the selection and the plan already bought, once a purchase went through.
     */
    public final void clear() {
        // Each write uses the same index and the same value that the constructor passed for that
        // property.
        this.subscriptions$delegate.setValue(this, PROPERTIES[0], new Subscription[0]);
        this.selectedId$delegate.setValue(this, PROPERTIES[1], null);
        this.purchasedId$delegate.setValue(this, PROPERTIES[2], null);
    }
}
