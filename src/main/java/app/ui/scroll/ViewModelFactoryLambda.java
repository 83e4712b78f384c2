/*
 * Supplies the default view model factory of the fragment's host activity, so view models can be
 * created in the activity's scope.
 */
package app.ui.scroll;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda
extends Lambda
implements Function0 {
    public final Fragment $this_requireParent;

    public ViewModelFactoryLambda(Fragment fragment) {
        super(0);
        this.$this_requireParent = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke works only while the fragment is attached.
        ComponentActivity activity = this.$this_requireParent.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity.getDefaultViewModelProviderFactory();
    }
}
