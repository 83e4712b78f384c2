package app.editor;

import com.talvelia.promo.PromoApplication;

/** Outer scope of the application's lazy session lambdas: the application they reach through this$0. */
public final class SessionHolder {
    public final PromoApplication this$0;

    public SessionHolder(PromoApplication application) {
        this.this$0 = application;
    }
}
