package app.editor;

import w0.w.b.a;

/**
 * Non-suspending lambda that returns the application's repository, as PublicApiCall does.
 */
public final class PublicApiProvider extends w0.w.c.l implements a {
    public final SearchApiHolder outer;

    public PublicApiProvider(SearchApiHolder searchApiHolder) {
        super(0);
        this.outer = searchApiHolder;
    }

    @Override
    public Object f() {
        return PromoApplication.getAppRepository(this.outer.this$0);
    }
}
