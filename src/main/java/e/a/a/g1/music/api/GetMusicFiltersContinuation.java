/*
 * Holds the state of a suspended fetchMusicFilters call so it can resume. The call's result and
 * label are kept in fields, and resuming hands the call back to that function.
 */
package e.a.a.g1.music.api;

import app.ext.AppExtensionsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.talvelia.promo.music.util.MusicFilterApiExtKt", f = "MusicFilterApiExt.kt", l = 8, m = "getMusicFilters")
public final class GetMusicFiltersContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public GetMusicFiltersContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags the call as a resumption
        this.label |= 0x80000000;
        // Calling fetchMusicFilters again with this continuation lets it read label and result and
        // continue. The first argument is passed as null.
        return AppExtensionsKt.fetchMusicFilters(null, this);
    }
}
