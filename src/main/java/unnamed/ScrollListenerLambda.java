package unnamed;

import app.home.ChannelFeedSource;
import app.home.CollectionVideoSource;
import app.state.CellBounds;

/**
 * Reports a selected feed cell with its bounds. owner must be a ChannelFeedSource.VideoItemFactory. Both kinds build
 * the same CollectionVideoSource except for the last flag, which is false for kind 0 and true for
 * kind 1.
 */
public final class ScrollListenerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int delta;
    public final Object owner;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object bounds) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CellBounds cellBounds = (CellBounds) bounds;
                ChannelFeedSource channelFeedSource = ((ChannelFeedSource.VideoItemFactory) this.owner).feedSource;
                int delta = this.delta;
                channelFeedSource.viewModel.onCellSelected.invoke(new CollectionVideoSource(channelFeedSource, delta, true), cellBounds);
                return unit;
            }
            // Other kinds raise a NullPointerException.
            throw null;
        }
        CellBounds cellBounds = (CellBounds) bounds;
        ChannelFeedSource channelFeedSource = ((ChannelFeedSource.VideoItemFactory) this.owner).feedSource;
        int delta = this.delta;
        channelFeedSource.viewModel.onCellSelected.invoke(new CollectionVideoSource(channelFeedSource, delta, false), cellBounds);
        return unit;
    }

    public ScrollListenerLambda(int kind, int delta, Object owner) {
        super(1);
        this.kind = kind;
        this.delta = delta;
        this.owner = owner;
    }
}
