/*
 * Builds intents that open one fixed activity class and carry a single serializable parameter
 * object under the extra key "params".
 */
package app.ext;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class ActivityLauncher<T extends Serializable> {
    public final Class<?> cls;

    public final Intent newIntent(Context context, T params) {
        return new Intent(context, cls).putExtra("params", params);
    }

    public ActivityLauncher(Class<?> cls) {
        this.cls = cls;
    }
}
