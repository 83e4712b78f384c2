/*
 * Creates a text-style view holder by inflating the text_style_item layout into the given parent
 * without attaching it, and ties the holder to the fragment's view lifecycle owner.
 * getViewLifecycleOwner throws when the fragment has no view, so this must only run while the view
 * exists.
 */
package app.timeline;

import android.view.ViewGroup;

import com.renbetix.mobile.R;

import app.editor.textstyle.TextStyleViewHolder;
import app.ext.AppExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextStyleHolderFactory extends Lambda implements Function1 {
    public final TimelineFragment fragment;

    @Override
    public final Object invoke(Object it) {
        ViewGroup it1 = (ViewGroup) it;
        return new TextStyleViewHolder(
                AppExtensionsKt.inflateView(it1, R.layout.text_style_item, false),
                this.fragment.getViewLifecycleOwner());
    }

    public TextStyleHolderFactory(TimelineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
