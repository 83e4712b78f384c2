/*
 * Factory function that takes a parent ViewGroup and inflates the text_style_item layout without
 * attaching it. It then wraps the view in a TextStyleViewHolder tied to the fragment's view
 * lifecycle owner.
 */
package app.timeline;

import android.view.View;
import android.view.ViewGroup;

import app.editor.textstyle.TextStyleViewHolder;
import app.ext.AppExtensionsKt;

public final class TextStyleItemCreator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TimelineFragment fragment;

    public TextStyleItemCreator(TimelineFragment timelineFragment) {
        super(1);
        this.fragment = timelineFragment;
    }

    @Override
    public Object invoke(Object arg) {
        ViewGroup viewGroup = (ViewGroup) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflateView = AppExtensionsKt.inflateView(viewGroup, com.renbetix.mobile.R.layout.text_style_item, false);
        // AndroidX throws IllegalStateException when this is called while the fragment has no
        // view, so items can only be created while the view exists.
        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        return new TextStyleViewHolder(inflateView, viewLifecycleOwner);
    }
}
