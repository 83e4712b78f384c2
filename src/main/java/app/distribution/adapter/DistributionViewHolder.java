/*
 * Binds one DistributionItem into a row. The click and long-click listeners capture the item, and
 * the progress bar and badge visibility follow the item's state. The title and images are applied
 * from placeholders. A loading item then gets either a replacement icon or a colour overlay,
 * chosen by its image shape. tintImage is the shared helper that sets or clears a colour filter.
 */
package app.distribution.adapter;

import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.config2.NetworkUtilsKt;
import app.image2.ImagePlaceholder;
import app.image2.TextPlaceholder;
import app.ui.adapter.ItemViewHolder;
import app.distribution.model.DistributionItem;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistributionViewHolder extends ItemViewHolder {
    /**
     * Kept on the holder so that the per-bind ItemClickListener can read it when a click happens.
     */
    public final Function1<DistributionItem, Unit> onClickHandler;
    public final Function1<DistributionItem, Boolean> onLongClickHandler;

    public DistributionViewHolder(ViewGroup viewGroup, Function1<? super DistributionItem, Unit> function1, Function1<? super DistributionItem, Boolean> function12) {
        super(viewGroup, R.layout.viewholder_distribution);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(function1, "onClick");
        Intrinsics.checkNotNullParameter(function12, "onLongClick");
        this.onClickHandler = (Function1<DistributionItem, Unit>) function1;
        this.onLongClickHandler = (Function1<DistributionItem, Boolean>) function12;
    }

    /**
     * Listeners are replaced on every bind, so a click reports the item bound last, not one from
     * an earlier bind of this holder.
     */
    @Override
    public void bind(Object obj) {
        DistributionItem distributionItem = (DistributionItem) obj;
        Intrinsics.checkNotNullParameter(distributionItem, "item");
        View view = this.itemView;
        view.setOnClickListener(new ItemClickListener(this, distributionItem));
        view.setOnLongClickListener(new ItemLongClickListener(this, distributionItem));
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
        boolean z = false;
        // 0 is View.VISIBLE and 8 is View.GONE, so the spinner shows only while the item is
        // loading.
        progressBar.setVisibility(distributionItem.isLoading() ? 0 : 8);
        ImageView imageView = (ImageView) view.findViewById(R.id.imgBadge);
        Intrinsics.checkNotNullExpressionValue(imageView, "imgBadge");
        // The badge view is shown only when the item has a badge; with no badge it is hidden
        // rather than cleared.
        if (distributionItem.getBadge() != null) {
            z = true;
        }
        imageView.setVisibility(z ? 0 : 8);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.imgImage);
        Intrinsics.checkNotNullExpressionValue(imageView2, "imgImage");
        // Both tints are cleared first, so a loading overlay from an earlier bind of this view
        // does not stay on a non-loading item.
        tintImage(imageView2, null);
        ImageView imageView3 = (ImageView) view.findViewById(R.id.imgBadge);
        Intrinsics.checkNotNullExpressionValue(imageView3, "imgBadge");
        tintImage(imageView3, null);
        TextPlaceholder title = distributionItem.getTitle();
        TextView textView = (TextView) view.findViewById(R.id.txtTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "txtTitle");
        title.applyTo(textView);
        // getBadge is read again here, and the badge is applied only when it is present.
        ImagePlaceholder badge = distributionItem.getBadge();
        if (badge != null) {
            ImageView imageView4 = (ImageView) view.findViewById(R.id.imgBadge);
            Intrinsics.checkNotNullExpressionValue(imageView4, "imgBadge");
            badge.applyTo(imageView4);
        }
        ImagePlaceholder image = distributionItem.getImage();
        ImageView imageView5 = (ImageView) view.findViewById(R.id.imgImage);
        Intrinsics.checkNotNullExpressionValue(imageView5, "imgImage");
        image.applyTo(imageView5);
        // The loading treatment runs after the normal image is applied, so it overrides that
        // image. Ordinal 0 replaces the image with the empty square icon. Ordinal 1 keeps the
        // image and tints both it and the badge with the overlay colour. Any other ordinal leaves
        // the image as applied.
        if (distributionItem.isLoading()) {
            int ordinal = distributionItem.getImage().getShape().ordinal();
            if (ordinal == 0) {
                ImagePlaceholder createSquareIcon = NetworkUtilsKt.createSquareIcon(R.drawable.ic_distribution_empty);
                ImageView imageView6 = (ImageView) view.findViewById(R.id.imgImage);
                Intrinsics.checkNotNullExpressionValue(imageView6, "imgImage");
                createSquareIcon.applyTo(imageView6);
            } else if (ordinal == 1) {
                ImageView imageView7 = (ImageView) view.findViewById(R.id.imgImage);
                Intrinsics.checkNotNullExpressionValue(imageView7, "imgImage");
                tintImage(imageView7, Integer.valueOf(R.color.distribution_overlay));
                ImageView imageView8 = (ImageView) view.findViewById(R.id.imgBadge);
                Intrinsics.checkNotNullExpressionValue(imageView8, "imgBadge");
                tintImage(imageView8, Integer.valueOf(R.color.distribution_overlay));
            }
        }
    }

    /**
     * A non-null colour resource is resolved against the view's context and drawn with SRC_ATOP,
     * which tints only the image's non-transparent pixels; null removes any filter.
     */
    public final void tintImage(ImageView imageView, Integer num) {
        if (num != null) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), num.intValue()), PorterDuff.Mode.SRC_ATOP);
        } else {
            imageView.setColorFilter(null);
        }
    }
}
