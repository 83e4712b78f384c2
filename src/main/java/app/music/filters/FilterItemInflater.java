/*
 * A one-argument function that inflates one filter-item layout for a given parent and returns its
 * data binding, which FilterItemBinder then pairs with a model.
 */
package app.music.filters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.binding.AudioFilterItemBinding;

import com.renbetix.mobile.R;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterItemInflater extends Lambda implements Function1
{
    public final FilterFragment owner;

	public FilterItemInflater(FilterFragment owner)
	{
        super(1);
		this.owner = owner;
	}

    @Override
    public Object invoke(Object p1)
	{
        ViewGroup viewGroup = (ViewGroup) p1;
        Intrinsics.checkNotNullParameter(viewGroup, "it");
			Fragment fragment = owner;
			int i2 = FilterFragment.DEFAULT_TAB;
			Objects.requireNonNull(fragment);
			Intrinsics.checkNotNullParameter(fragment, "$this$inflater");
					// requireContext throws if the fragment is not attached, so this must run
					// while it is.
					LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
					Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(requireContext())");
							// Passing false for attachToParent means the parent only supplies
							// layout parameters; the view is not added to it here.
							ViewDataBinding viewDataBinding = (AudioFilterItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
									R.layout.music_filter_item, viewGroup, false);
							// The binding follows the activity's lifecycle rather than the
							// fragment's, matching the activity-scoped view models it will be
							// given.
							viewDataBinding.setLifecycleOwner(fragment.getActivity());
							Intrinsics.checkNotNullExpressionValue(viewDataBinding, "MusicFilterItemBinding.i\u2026fecycleOwner = activity }");
							return viewDataBinding;
}
}
