/*
 * Supplies the activity's default ViewModelProvider factory when invoked; PricingActivity passes
 * it to ViewModelLazy to create PricingViewModel.
 */
package com.talvelia.promo.pricing;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Invoked by ViewModelLazy only when the view model is first created.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
