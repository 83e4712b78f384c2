/*
 * Supplies the default ViewModelProvider factory of the fragment's host activity on each
 * invocation. requireActivity throws IllegalStateException if the fragment is not attached, so the
 * function is only usable between attach and detach.
 */
package app.editor2;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;
    
    public FragmentViewModelFactoryProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        final ComponentActivity requireActivity = this.fragment.requireActivity();
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
