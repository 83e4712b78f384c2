/*
 * Calls unbind on a view holder; HomeFeedFragment.createAdapter passes the shared INSTANCE as the
 * last argument of its FunctionalPagerAdapter.
 */
package app.state;

import app.home.VideoViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CellRecycler extends Lambda<Unit> implements Function1<VideoViewHolder, Unit> {
	public static final CellRecycler INSTANCE = new CellRecycler();

	@Override
	public Unit invoke(VideoViewHolder holder) {
		Intrinsics.checkNotNullParameter(holder, "it");
		holder.unbind();
		return Unit.INSTANCE;
	}

	/**
	 * Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
	 */
	public CellRecycler() { super(1); }
}
