/*
 * View holder for one music row inflated from view_holder_music_item. At construction it installs
 * its own equalizer drawable in imgEqualizer. Callers can show or hide the placeholder image.
 */
package app.editor.music;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ext.ScopedViewHolder;
import app.media.ui.UploadsMoreMenu;
import app.ui.drawable.DotsDrawable;
import com.renbetix.mobile.R;
import kotlin.jvm.internal.Intrinsics;

public final class MusicItemViewHolder extends ScopedViewHolder {
    /**
     * View type constant for this row kind, 0.
     */
    public static final int viewType = 0;
    /**
     * Layout id, the same one passed to super.
     */
    public static final int LAYOUT_ID = R.layout.view_holder_music_item;
    /**
     * Held so the row's equalizer drawable can be reached after construction.
     */
    public final DotsDrawable equalizer;
    /**
     * A menu helper created with, and owned by, each holder.
     */
    public final UploadsMoreMenu stateHolder = new UploadsMoreMenu();

    public MusicItemViewHolder(ViewGroup viewGroup) {
        super(viewGroup, R.layout.view_holder_music_item);
        int i = R.id.imgEqualizer;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The bar width comes from the equalizer_bar_width dimension resource.
        this.equalizer = new DotsDrawable(4, -1, itemView.getResources().getDimensionPixelSize(R.dimen.equalizer_bar_width), 0.0f);
        ((ImageView) this.itemView.findViewById(i)).setImageDrawable(this.equalizer);
    }

    /**
     * Sets imgPlaceholder to VISIBLE (0) or GONE (8), then returns the item view so calls can be
     * chained.
     */
    public final View setPlaceholderVisible(boolean z) {
        View view = this.itemView;
        ImageView imageView = (ImageView) view.findViewById(R.id.imgPlaceholder);
        Intrinsics.checkNotNullExpressionValue(imageView, "imgPlaceholder");
        imageView.setVisibility(z ? 0 : 8);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.apply {\n       \u2026isVisible = visible\n    }");
        return view;
    }

    /**
     * The row's position in this adapter, or NO_POSITION while it is not bound.
     */
    public final int getBindingAdapterPosition() {
        return getAdapterPosition();
    }
}
