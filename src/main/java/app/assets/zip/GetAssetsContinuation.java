/*
 * Holds the resume state of the suspending fetchAssetsZip call: on resume it stores the incoming
 * result, sets the top bit of label, and calls fetchAssetsZip again with itself as the
 * continuation.
 */
package app.assets.zip;

import app.ext.AppExtensionsKt;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.assets.AssetApiExtKt", f = "AssetApiExt.kt", l = 14, m = "getAssets")
public final class GetAssetsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Object savedLocal;

    public GetAssetsContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppExtensionsKt.fetchAssetsZip(null, null, null, false, this);
    }
}
