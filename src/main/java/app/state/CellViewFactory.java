/*
 * Creates a feed cell for a container by inflating home_feed_cell with the fragment's layout
 * inflater and wrapping the view in a new VideoViewHolder. HomeFeedFragment's InflateCell does the
 * same work.
 */
package app.state;

import android.view.View;
import android.view.ViewGroup;

import app.home.VideoViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CellViewFactory extends Lambda<VideoViewHolder> implements Function1<ViewGroup, VideoViewHolder> {
	public final HomeFeedFragment fragment;

	@Override
	public VideoViewHolder invoke(ViewGroup container) {
		Intrinsics.checkNotNullParameter(container, "container");
		// attachToRoot false applies the container's layout parameters without adding the view,
		// leaving attachment to the caller.
		final View view = fragment.getLayoutInflater().inflate(com.renbetix.mobile.R.layout.home_feed_cell, container, false);
		Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(R…d_cell, container, false)");
		return new VideoViewHolder(view);
	}

	public CellViewFactory(HomeFeedFragment fragment) {
		super(1);
		this.fragment = fragment;
	}
}
