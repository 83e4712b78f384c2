/*
 * Starts activities for a result from one Activity, either from a ready intent or from a target
 * class plus an intent configurer.
 */
package app.ui.navigation;

import android.app.Activity;
import android.content.Intent;

import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ActivityNavigator implements Navigator {
    public final Activity activity;

    @Override
    public <T extends Activity> void launch(KClass<T> clazz, int requestCode, Function1<? super Intent, ? extends Intent> config) {
        Intent intent = new Intent(activity, AppExtensionsKt.javaClassOf(clazz));
        // The configurer may return a different intent, and whatever it returns is launched;
        // returning the input keeps the class target.
        Intent configured = config.invoke(intent);
        activity.startActivityForResult(configured, requestCode);
    }

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
