package app.editor.textstyle;

import com.renbetix.server.api.data.Caption;

import app.ext.AppExtensionsKt;

import java.util.Iterator;
import java.util.List;

import w0.w.b.q;

@w0.u.k.a.e_2(c = "com.talvelia.promo.editor.textstyle.TextStyles$events$1", f = "TextStyles.kt", l = {}, m = "invokeSuspend")
public final class CaptionLookup extends w0.u.k.a.i implements q {
    public Object captions;
    public Object guid;

        public CaptionLookup(w0.u.d dVar) {
        super(3, dVar);
    }

    // Returns the first caption whose guid matches. An empty list or no match returns null, and
    // with duplicate guids only the first counts.
    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        List list = (List) this.captions;
        String str = (String) this.guid;
        w0.w.c.k.e(list, "$this$get");
        w0.w.c.k.e(str, "guid");
        Iterator it = list.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (w0.w.c.k.a(((Caption) found).getGuid(), str)) {
                break;
            }
        }
        return (Caption) found;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        String str = (String) obj2;
        w0.u.d dVar = (w0.u.d) obj3;
        w0.w.c.k.e(list, "captions");
        w0.w.c.k.e(str, "guid");
        w0.w.c.k.e(dVar, "continuation");
        // Each call gets a fresh instance, so the captions and guid set on one call never carry
        // into another.
        CaptionLookup captionLookup = new CaptionLookup(dVar);
        captionLookup.captions = list;
        captionLookup.guid = str;
        return captionLookup.invokeSuspend(w0.p.a);
    }
}
