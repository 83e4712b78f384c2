package app.myvideos;

import android.view.View;
import android.widget.ImageView;

import w0.p;

/**
 * Stateless, so one shared instance serves every adapter.
 */
public final class CellRecycler extends w0.w.c.l implements w0.w.b.l {
    public static final CellRecycler INSTANCE = new CellRecycler();

    // Drops the holder's listeners and image before it is reused
    @Override
    public Object invoke(Object obj) {
        PromoViewHolder holder = (PromoViewHolder) obj;
        w0.w.c.k.e(holder, "holder");
        View view = holder.itemView;
        view.setOnClickListener(null);
        View view2 = holder.itemView;
        view2.findViewById(com.renbetix.mobile.R.id.more_button).setOnClickListener(null);
        View view3 = holder.itemView;
        view3.findViewById(com.renbetix.mobile.R.id.mute_button).setOnClickListener(null);
        View view4 = holder.itemView;
        ((ImageView) view4.findViewById(com.renbetix.mobile.R.id.thumbnail)).setImageBitmap(null);
        w0.w.b.a<p> retry = holder.retryAction;
        // Null for a holder that was never bound.
        if (retry != null) {
            p result = retry.f();
        }
        return p.a;
    }

    public CellRecycler() {
        super(1);
    }
}
