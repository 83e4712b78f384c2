/*
 * Non-suspending counterpart: each call returns the app repository from the outer object of its
 * SearchApiHolder.
 */
package app.editor;

import kotlin.jvm.functions.Function0;

public final class PublicApiProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final SearchApiHolder outer;

    public PublicApiProvider(SearchApiHolder searchApiHolder) {
        super(0);
        this.outer = searchApiHolder;
    }

    @Override
    public Object invoke() {
        return this.outer.this$0.getAppRepository();
    }
}
