package app.pricing;

import app.editor2.Subscription;
import app.ext.AppExtensionsKt;
import app.ext.StateSource;

import w0.w.c.a0;
import w0.w.c.b0;

public final class PricingInput {
    /**
     * Order is fixed: 0 subscriptions, 1 selectedId, 2 purchasedId. The delegates and getters
     * index into it, so reordering mixes up the values.
     */
    public static final w0.a0.i[] PROPERTIES;
    public final StateSource source;
    public final w0.x.a selectedId$delegate;
    public final w0.x.a subscriptions$delegate;
    public final w0.x.a purchasedId$delegate;

    static {
        w0.w.c.p subscriptionsProperty = new w0.w.c.p(PricingInput.class, "subscriptions", "getSubscriptions()[Lcom/talvelia/promo/editor/Subscription;", 0);
        b0 factory = a0.a;
        factory.getClass();
        w0.w.c.p selectedIdProperty = new w0.w.c.p(PricingInput.class, "selectedId", "getSelectedId()Ljava/lang/String;", 0);
        factory.getClass();
        w0.w.c.p purchasedIdProperty = new w0.w.c.p(PricingInput.class, "purchasedId", "getPurchasedId()Ljava/lang/String;", 0);
        factory.getClass();
        PROPERTIES = new w0.a0.i[]{subscriptionsProperty, selectedIdProperty, purchasedIdProperty};
    }

    public PricingInput(StateSource source2) {
        w0.w.c.k.e(source2, "source");
        this.source = source2;
        // All three values come from the same source. Subscriptions are given an empty array, and
        // the two ids are given null.
        this.subscriptions$delegate = AppExtensionsKt.delegate(source2, new Subscription[0]).delegate(this, PROPERTIES[0]);
        this.selectedId$delegate = AppExtensionsKt.delegate(source2, null).delegate(this, PROPERTIES[1]);
        this.purchasedId$delegate = AppExtensionsKt.delegate(source2, null).delegate(this, PROPERTIES[2]);
    }

    public final String getSelectedId() {
        // Reads through PROPERTIES[1], which must stay the selectedId entry.
        return (String) this.selectedId$delegate.b(this, PROPERTIES[1]);
    }

    public final Subscription[] getSubscriptions() {
        return (Subscription[]) this.subscriptions$delegate.b(this, PROPERTIES[0]);
    }
}
