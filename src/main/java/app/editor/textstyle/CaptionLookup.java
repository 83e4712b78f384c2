/*
 * Suspend function of a caption list and a guid that returns the first caption whose getGuid
 * equals the guid, or null. invoke stores both arguments in a fresh instance and runs
 * invokeSuspend at once, so the lookup never suspends and each call has its own state.
 */
package app.editor.textstyle;

import com.renbetix.server.api.data.Caption;

import app.ext.AppExtensionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.textstyle.TextStyles$events$1", f = "TextStyles.kt", l = {}, m = "invokeSuspend")
public final class CaptionLookup extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object captions;
    public Object guid;

        public CaptionLookup(kotlin.coroutines.Continuation dVar) {
        super(3, dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        List list = (List) this.captions;
        String str = (String) this.guid;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$this$get");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "guid");
        Iterator it = list.iterator();
        Object found;
        // Linear scan: with duplicate guids the earliest caption wins, and an empty list or no
        // match leaves found null.
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // areEqual is null-safe, so a caption with a null guid does not match a non-null guid.
            if (kotlin.jvm.internal.Intrinsics.areEqual(((Caption) found).getGuid(), str)) {
                break;
            }
        }
        return (Caption) found;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        String str = (String) obj2;
        kotlin.coroutines.Continuation dVar = (kotlin.coroutines.Continuation) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "captions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "guid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dVar, "continuation");
        // A new instance per call keeps separate lookups from sharing the captions and guid
        // fields.
        CaptionLookup captionLookup = new CaptionLookup(dVar);
        captionLookup.captions = list;
        captionLookup.guid = str;
        return captionLookup.invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
