/*
 * Writes an enum value into a SharedPreferences editor as a string, in the editor, key, value
 * shape used by preference delegate setters.
 */
package app.util;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnumPreferencePutter
extends Lambda
implements Function3 {
    public static final EnumPreferencePutter instance = new EnumPreferencePutter();

    public EnumPreferencePutter() {
        super(3);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        SharedPreferences.Editor editor = (SharedPreferences.Editor)object;
        String string = (String)object2;
        Enum t = (Enum)object3;
        Intrinsics.checkNotNullParameter((Object)editor, (String)"$this$delegate");
        Intrinsics.checkNotNullParameter((Object)string, (String)"setterKey");
        Intrinsics.checkNotNullParameter(t, (String)"setterValue");
        // Stores toString(), which is the constant's name unless the enum overrides it; e.g. a
        // constant DARK is saved as "DARK". Whatever turns the string back into a constant must
        // match this text.
        SharedPreferences.Editor editor2 = editor.putString(string, t.toString());
        Intrinsics.checkNotNullExpressionValue(editor2, (String)"putString(setterKey, setterValue.toString())");
        // Returns the editor so a caller such as PreferenceDelegate.setValue can apply it.
        return editor2;
    }
}
