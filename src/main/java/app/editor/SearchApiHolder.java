package app.editor;

import com.talvelia.promo.PromoApplication;

/** Outer scope of the application's lazy searchApi lambdas: the application they reach through this$0. */
public final class SearchApiHolder {
    public final PromoApplication this$0;

    public SearchApiHolder(PromoApplication application) {
        this.this$0 = application;
    }
}
