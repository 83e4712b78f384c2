/*
 * Acts as a shared function reference to SharedPreferences.Editor.putBoolean, taking the editor as
 * its first argument, then the key and the value.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class BooleanPrefsPutter
extends FunctionReferenceImpl
implements Function3 {
    public static final BooleanPrefsPutter instance = new BooleanPrefsPutter();

    public BooleanPrefsPutter() {
        // Arity 3 counts the receiver editor plus putBoolean's two parameters.
        super(3, SharedPreferences.Editor.class, "putBoolean", "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;", 0);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor)object;
        String string = (String)object2;
        // Unboxing throws if the value is null, so a null Boolean cannot be stored through this
        // path.
        boolean bl = (Boolean)object3;
        Intrinsics.checkNotNullParameter((Object)editor, (String)"p1");
        // Returns the editor so the caller can chain, apply or commit it.
        return editor.putBoolean(string, bl);
    }
}
