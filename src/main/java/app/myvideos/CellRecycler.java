/*
 * A single shared callback that clears a PromoViewHolder when the adapter recycles it. It removes
 * the click listeners that CellBinder set on the cell, the more button and the mute button, and
 * drops the thumbnail bitmap. Last, it runs the holder's retryAction if one was stored.
 */
package app.myvideos;

import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;

public final class CellRecycler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CellRecycler INSTANCE = new CellRecycler();

    // Drops the holder's listeners and image before it is reused
    @Override
    public Object invoke(Object obj) {
        PromoViewHolder holder = (PromoViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        view.setOnClickListener(null);
        View view2 = holder.itemView;
        view2.findViewById(com.renbetix.mobile.R.id.more_button).setOnClickListener(null);
        View view3 = holder.itemView;
        view3.findViewById(com.renbetix.mobile.R.id.mute_button).setOnClickListener(null);
        View view4 = holder.itemView;
        ((ImageView) view4.findViewById(com.renbetix.mobile.R.id.thumbnail)).setImageBitmap(null);
        // retryAction is set only by CellBinder, so a holder that was never bound has none and the
        // null check skips it.
        kotlin.jvm.functions.Function0<Unit> retry = holder.retryAction;
        if (retry != null) {
            Unit result = retry.invoke();
        }
        return Unit.INSTANCE;
    }

    public CellRecycler() {
        super(1);
    }
}
