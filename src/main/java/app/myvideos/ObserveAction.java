/*
 * Detaches one view holder from an item view: the holder's state observer leaves the publish state
 * and its mute observer leaves the player state, so the holder stops receiving updates for this
 * item.
 */
package app.myvideos;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ObserveAction extends Lambda implements Function0 {
    public final VideoItemView view;
    public final PromoViewHolder item;
    public final Function1 callback;
    public final LifecycleOwner owner;

    @Override
    public Object invoke() {
        // removeObserver matches by instance, so these getters must return the same observers that
        // were added.
        view.getPublishState().removeObserver(item.getStateObserver());
        view.getPlayerState().removeObserver(item.getMuteObserver());
        return Unit.INSTANCE;
    }

    public ObserveAction(VideoItemView view, PromoViewHolder item, Function1 callback, LifecycleOwner owner) {
        super(0);
        this.view = view;
        this.item = item;
        this.callback = callback;
        this.owner = owner;
    }
}
