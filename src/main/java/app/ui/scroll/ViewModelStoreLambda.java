/*
 * Returns the host activity's view model store, so the fragment shares view models with its
 * activity; requireActivity throws if the fragment is detached.
 */
package app.ui.scroll;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda
extends Lambda
implements Function0 {
    public final Fragment $this_requireParent;

    public ViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.$this_requireParent = fragment;
    }

    @Override
    public Object invoke() {
        return this.$this_requireParent.requireActivity().getViewModelStore();
    }
}
