/*
 * Holds one pager page: its inflated view, its pager position, and a helper that switches the
 * promo, thumbnail, loading, error and loading-background views by id. The observer turns each
 * BitmapResult into one visibility set plus an optional thumbnail bitmap. The preview layout
 * inside the page is found lazily on first use.
 */
package e.a.a.preview;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.ext.AppExtensionsKt;
import app.home.BitmapResult;
import com.renbetix.mobile.R;
import com.talvelia.promo.preview.PreviewLayout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewPageHolder {
    /**
     * Optional teardown callback; PreviewPagerAdapter.destroyItem invokes it when it is non-null,
     * just before removing the view.
     */
    public Function0<Unit> onRetry;
    /**
     * Fixed at creation; the adapter's getItemPosition looks it up in its set of positions to
     * rebuild.
     */
    public final int position;
    public final Lazy previewLayout$delegate;
    public final Observer<BitmapResult> observer;
    public final View view;
    public final ViewVisibilityHelper viewHelper;

    /**
     * Shows the promo with its loading indicator and hides the thumbnail, error and loading
     * background; this is used whenever no bitmap is available.
     */
    public final void showPlaceholder() {
        this.viewHelper.show(R.id.promo, R.id.loading).hide(R.id.thumbnail, R.id.error, R.id.loading_background);
    }

    @SuppressWarnings("unchecked")
    public final Lazy<PreviewLayout> getPreviewLayout() {
        return (Lazy<PreviewLayout>) this.previewLayout$delegate;
    }

    /**
     * Fails fast on a recycled bitmap instead of handing it to the ImageView, where drawing it
     * would fail later.
     */
    public final void setThumbnail(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Recycled bitmap alert!");
        }
        ((ImageView) this.view.findViewById(R.id.thumbnail)).setImageBitmap(bitmap);
    }

    /**
     * With a bitmap, the thumbnail and loading views are shown and the promo and error views are
     * hidden; a null bitmap falls back to the placeholder. Either way, the loading background is
     * then set to VISIBLE (0) or GONE (8) from the flag. Ready passes false and Failed passes
     * true.
     */
    public static final void showBitmap(PreviewPageHolder holder, Bitmap bitmap, boolean showLoadingBackground) {
        if (bitmap != null) {
            ViewVisibilityHelper viewVisibilityHelper = holder.viewHelper;
            viewVisibilityHelper.show(R.id.thumbnail, R.id.loading).hide(R.id.promo, R.id.error);
            holder.setThumbnail(bitmap);
        } else {
            holder.showPlaceholder();
        }
        ViewVisibilityHelper viewVisibilityHelper2 = holder.viewHelper;
        viewVisibilityHelper2.setVisibility(showLoadingBackground ? 0 : 8, new int[]{R.id.loading_background});
    }

    public PreviewPageHolder(View pageView, int position) {
        Intrinsics.checkNotNullParameter(pageView, "view");
        // Built lazily by PreviewLayoutLookup, so the view search runs only when the layout is
        // first requested.
        this.previewLayout$delegate = AppExtensionsKt.createSynchronizedLazy(new PreviewLayoutLookup());
        this.viewHelper = new ViewVisibilityHelper(pageView);
        this.observer = new Observer<BitmapResult>() {
            @Override
            public void onChanged(BitmapResult result) {
                if (result instanceof BitmapResult.Placeholder) {
                    Bitmap bitmap = ((BitmapResult.Placeholder) result).bitmap;
                    if (bitmap != null) {
                        // A placeholder that still has a bitmap shows it together with the error
                        // view and hides every loading indicator.
                        PreviewPageHolder.this.viewHelper.show(R.id.thumbnail, R.id.error).hide(R.id.promo, R.id.loading, R.id.loading_background);
                        PreviewPageHolder.this.setThumbnail(bitmap);
                        return;
                    }
                    PreviewPageHolder.this.showPlaceholder();
                } else if (result instanceof BitmapResult.Ready) {
                    PreviewPageHolder.showBitmap(PreviewPageHolder.this, ((BitmapResult.Ready) result).bitmap, false);
                } else if (result instanceof BitmapResult.Partial) {
                    Bitmap partialBitmap = ((BitmapResult.Partial) result).bitmap;
                    if (partialBitmap != null) {
                        // Partial shows only the thumbnail; loading_background keeps whatever
                        // visibility it already had.
                        PreviewPageHolder.this.viewHelper.show(R.id.thumbnail).hide(R.id.promo, R.id.error, R.id.loading);
                        PreviewPageHolder.this.setThumbnail(partialBitmap);
                        return;
                    }
                    PreviewPageHolder.this.showPlaceholder();
                } else if (result instanceof BitmapResult.Empty) {
                    PreviewPageHolder.this.viewHelper.hide(R.id.promo, R.id.thumbnail, R.id.loading, R.id.error, R.id.loading_background);
                } else if (result instanceof BitmapResult.Failed) {
                    PreviewPageHolder.showBitmap(PreviewPageHolder.this, ((BitmapResult.Failed) result).bitmap, true);
                } else {
                    PreviewPageHolder.this.showPlaceholder();
                }
            }
        };
        this.view = pageView;
        this.position = position;
    }

    final class PreviewLayoutLookup extends Lambda implements Function0 {

        PreviewLayoutLookup() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return (PreviewLayout) PreviewPageHolder.this.view.findViewById(R.id.preview_layout);
        }
    }
}
