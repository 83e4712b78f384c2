package app.timeline;

import app.editor.textstyle.TextStyleViewHolder;

public final class HolderRecycler extends w0.w.c.l implements w0.w.b.l {
    public static final HolderRecycler INSTANCE = new HolderRecycler();

    public HolderRecycler() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        TextStyleViewHolder textStyleViewHolder = (TextStyleViewHolder) arg;
        w0.w.c.k.e(textStyleViewHolder, "holder");
        // Stateless, so one shared instance handles every holder. Its only work is calling cancel
        // on it.
        textStyleViewHolder.cancel();
        return w0.p.a;
    }
}
