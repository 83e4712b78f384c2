package app.timeline;

import android.view.View;
import android.view.ViewGroup;

import app.editor.textstyle.TextStyleViewHolder;
import app.ext.AppExtensionsKt;

public final class TextStyleItemCreator extends w0.w.c.l implements w0.w.b.l {
    public final TimelineFragment fragment;

    public TextStyleItemCreator(TimelineFragment timelineFragment) {
        super(1);
        this.fragment = timelineFragment;
    }

    /**
     * The argument must be the parent ViewGroup. Each call inflates a new item view.
     */
    @Override
    public Object invoke(Object arg) {
        ViewGroup viewGroup = (ViewGroup) arg;
        w0.w.c.k.e(viewGroup, "it");
        // The holder gets the view lifecycle owner rather than the fragment's. Reading it before
        // the fragment has a view throws.
        View inflateView = AppExtensionsKt.inflateView(viewGroup, com.renbetix.mobile.R.layout.text_style_item, false);
        s0.q.w viewLifecycleOwner = fragment.getViewLifecycleOwner();
        w0.w.c.k.d(viewLifecycleOwner, "viewLifecycleOwner");
        return new TextStyleViewHolder(inflateView, viewLifecycleOwner);
    }
}
