/*
 * Suspending lambda that takes a ZipFile and yields its entry count, boxed as an Integer. create
 * copies the argument into zipFile on a fresh instance, and invoke and invokeSuspend both read
 * zipFile and return its size().
 */
package app.assets.zip;

import app.ext.AppExtensionsKt;
import java.util.zip.ZipFile;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.assets.AssetsZipExtKt$prepare$2", f = "AssetsZipExt.kt", l = {}, m = "invokeSuspend")
public final class ZipSizeCounter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public Object zipFile;

    public ZipSizeCounter(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        ZipSizeCounter zipSizeCounter = new ZipSizeCounter(completion);
        zipSizeCounter.zipFile = value;
        return (Continuation) zipSizeCounter;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Intrinsics.checkNotNullParameter((Continuation) completion, "completion");
        ZipSizeCounter zipSizeCounter = new ZipSizeCounter((Continuation) completion);
        zipSizeCounter.zipFile = value;
        AppExtensionsKt.throwOnFailure(kotlin.Unit.INSTANCE);
        return new Integer(((ZipFile) zipSizeCounter.zipFile).size());
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes the resume result to throwOnFailure before reading zipFile, which create must
        // already have set.
        AppExtensionsKt.throwOnFailure(result);
        return new Integer(((ZipFile) this.zipFile).size());
    }
}
