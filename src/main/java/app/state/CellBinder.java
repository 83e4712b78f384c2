/*
 * Binds a feed cell: given a holder and an index, it looks up the VideoPageController at that
 * position in items and binds it with the fragment's view lifecycle owner.
 */
package app.state;

import androidx.lifecycle.LifecycleOwner;

import app.flow.IndexedList;
import app.home.VideoPageController;
import app.home.VideoViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CellBinder extends Lambda<Unit> implements Function2<VideoViewHolder, Integer, Unit> {
	public final HomeFeedFragment fragment;
	public final IndexedList items;

	@Override
	public Unit invoke(VideoViewHolder holder, Integer itemIndex) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final VideoPageController data = (VideoPageController) items.get(itemIndex);
		// getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
		// this may only run between onCreateView and onDestroyView.
		LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
		Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
		holder.bind(data, viewLifecycleOwner);
		return Unit.INSTANCE;
	}

	public CellBinder(HomeFeedFragment fragment, IndexedList items) {
		super(2);
		this.fragment = fragment;
        this.items = items;
	}
}
