/*
 * Wraps SharedPreferences.Editor.putString as a function of editor, key and value that returns the
 * same editor for chaining.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsStringPutter
extends FunctionReferenceImpl
implements Function3 {
    public static final PrefsStringPutter instance = new PrefsStringPutter();

    public PrefsStringPutter() {
        super(3, SharedPreferences.Editor.class, "putString", "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor)object;
        String string = (String)object2;
        // The value may be null, and putString with null acts like removing the key.
        String string2 = (String)object3;
        Intrinsics.checkNotNullParameter((Object)editor, (String)"p1");
        // The change is only staged until the returned editor is applied or committed.
        return editor.putString(string, string2);
    }
}
