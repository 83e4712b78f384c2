/*
 * Wraps SharedPreferences.Editor.putLong as a three-argument function of editor, key and value,
 * returning the editor so the change can be applied.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsLongPutter
extends FunctionReferenceImpl
implements Function3 {
    public static final PrefsLongPutter INSTANCE = new PrefsLongPutter();

    public PrefsLongPutter() {
        super(3, SharedPreferences.Editor.class, "putLong", "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor)object;
        String string = (String)object2;
        // Any Number is converted with longValue, so a Double 2.9 is stored as 2; a null value
        // throws when unboxed.
        long l = ((Number)object3).longValue();
        Intrinsics.checkNotNullParameter((Object)editor, (String)"p1");
        // Only stages the change; nothing is saved until the returned editor is applied or
        // committed.
        return editor.putLong(string, l);
    }
}
