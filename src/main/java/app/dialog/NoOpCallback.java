package app.dialog;

import w0.p;
import w0.w.c.l;

/**
 * A shared callback that does nothing and returns p.a. ActivityHolder uses it as its initial
 * callback.
 */
public final class NoOpCallback extends l implements w0.w.b.a {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public Object f() {
        return p.a;
    }
}
