/*
 * Calls unbind on the given view holder; being stateless, the single INSTANCE serves every caller.
 */
package app.state;

import app.home.VideoViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CellDetacher extends Lambda<Unit> implements Function1<VideoViewHolder, Unit> {
	public static final CellDetacher INSTANCE = new CellDetacher();

	@Override
	public Unit invoke(VideoViewHolder holder) {
		// The "it" label only names the argument in the null-check message.
		Intrinsics.checkNotNullParameter(holder, "it");
		holder.unbind();
		return Unit.INSTANCE;
	}

	public CellDetacher() { super(1); }
}
