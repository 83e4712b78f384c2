/*
 * Returns the ViewModelStore of the fragment's host activity, so the EditorManager obtained with
 * it is held by the activity rather than by this fragment.
 */
package app.timeline;

import androidx.fragment.app.Fragment;

import app.util.GsonHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return GsonHelper.activityViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
    }
}
