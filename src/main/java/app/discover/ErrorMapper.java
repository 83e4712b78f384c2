package app.discover;

import app.config2.NetworkUtilsKt;

import w0.w.c.k;
import w0.w.c.l;

/**
 * Maps a throwable to whatever isNetworkException reports for it.
 */
public final class ErrorMapper extends l implements w0.w.b.l {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Throwable th = (Throwable) o;
        k.e(th, "it");
        return NetworkUtilsKt.isNetworkException(th);
    }
}
