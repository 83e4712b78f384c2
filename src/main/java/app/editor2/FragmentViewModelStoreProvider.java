/*
 * Supplies a ViewModelStore for the fragment by calling GsonHelper.viewModelStoreOf with the
 * fragment and two strings naming the requireActivity() expressions. Paired with
 * FragmentViewModelFactoryProvider, it serves the fragment's view model lookups.
 */
package app.editor2;

import androidx.fragment.app.Fragment;

import app.util.GsonHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0
{
    public final Fragment fragment;
    
    public FragmentViewModelStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        return GsonHelper.viewModelStoreOf(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
