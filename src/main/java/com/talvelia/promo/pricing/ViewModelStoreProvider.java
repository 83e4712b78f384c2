/*
 * Returns the activity's ViewModelStore when invoked; ViewModelLazy uses it to keep
 * PricingViewModel scoped to the activity across configuration changes.
 */
package com.talvelia.promo.pricing;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        final ViewModelStore viewModelStore = activity.getViewModelStore();
        // Fails fast with a named null check if the store is null, instead of passing null on to
        // ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
