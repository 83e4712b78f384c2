/*
 * Returns the LiveData captured in its constructor each time it is called, always the identical
 * object, never a new one.
 */
package app.util;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataSupplierFour
extends Lambda
implements Function0 {
    public final LiveData $liveData;

    public LiveDataSupplierFour(LiveData liveData) {
        super(0);
        this.$liveData = liveData;
    }

    @Override
    public Object invoke() {
        return this.$liveData;
    }
}
