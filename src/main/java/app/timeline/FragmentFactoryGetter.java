/*
 * Returns the host activity's default ViewModel factory, so the view model built with it is
 * created as the activity would create it; requireActivity throws when the fragment is not
 * attached.
 */
package app.timeline;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = fragment.requireActivity();
        return activity.getDefaultViewModelProviderFactory();
    }
}
