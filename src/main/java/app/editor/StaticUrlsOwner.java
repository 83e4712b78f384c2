package app.editor;

import com.talvelia.promo.PromoApplication;

/** Outer scope of the application's lazy staticUrlsManager lambdas: the application they reach through this$0. */
public final class StaticUrlsOwner {
    public final PromoApplication this$0;

    public StaticUrlsOwner(PromoApplication application) {
        this.this$0 = application;
    }
}
