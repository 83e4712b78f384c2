/*
 * Abstraction for starting screens that report a result, either from a prepared intent or from a
 * target activity class with an intent configuration function.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public interface Navigator {
    void startForResult(Intent intent, int requestCode);

    <T extends Activity> void launch(
            KClass<T> clazz,
            int requestCode,
            Function1<? super Intent, ? extends Intent> config
    );
}
