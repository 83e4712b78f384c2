package app.assets.zip;

import app.ext.AppExtensionsKt;
import java.util.zip.ZipFile;
import w0.u.d;
import w0.w.b.p;
import w0.w.c.k;

@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.assets.AssetsZipExtKt$prepare$2", f = "AssetsZipExt.kt", l = {}, m = "invokeSuspend")
public final class ZipSizeCounter extends w0.u.k.a.i implements p {

    // Must hold a ZipFile. Any other type fails the cast when the count is read.
    public Object zipFile;

    public ZipSizeCounter(d completion) {
        super(2, completion);
    }

    @Override
    public final d<w0.p> create(Object value, d<?> completion) {
        k.e(completion, "completion");
        ZipSizeCounter zipSizeCounter = new ZipSizeCounter(completion);
        zipSizeCounter.zipFile = value;
        return (d) zipSizeCounter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        k.e((d) completion, "completion");
        ZipSizeCounter zipSizeCounter = new ZipSizeCounter((d) completion);
        zipSizeCounter.zipFile = value;
        AppExtensionsKt.throwOnFailure(w0.p.a);
        // Counts directly without going through invokeSuspend. Both paths return the boxed entry
        // count, and ZipFile.size() throws once the file is closed.
        return new Integer(((ZipFile) zipSizeCounter.zipFile).size());
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        return new Integer(((ZipFile) this.zipFile).size());
    }
}
