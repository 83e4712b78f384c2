package app.editor;

import com.talvelia.promo.PromoApplication;

/** Outer scope of the application's lazy publicApi lambdas: the application they reach through this$0. */
public final class PublicApiHolder {
    public final PromoApplication this$0;

    public PublicApiHolder(PromoApplication application) {
        this.this$0 = application;
    }
}
