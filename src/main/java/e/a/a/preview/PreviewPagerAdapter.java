/*
 * Feeds a ViewPager with preview pages. Each instantiated position gets a fresh preview_page
 * layout wrapped in a PreviewPageHolder, and the binder fills it in. The page count is read from
 * the size provider on every call. Positions placed in positionsToRemove make their holders report
 * POSITION_NONE once, so the pager destroys and recreates those pages on its next data set change.
 */
package e.a.a.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.renbetix.mobile.R;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final Function2<PreviewPageHolder, Integer, Unit> binder;
    public final Set<Integer> positionsToRemove;
    public final Function0<Integer> sizeProvider;

    /**
     * Positions whose pages are rebuilt on the next data set change.
     */
    public final Set<Integer> getUpdatedPositions() {
        // Returns the live set, not a copy; positions added here take effect only after
        // notifyDataSetChanged is called on the adapter.
        return this.positionsToRemove;
    }

    @Override
    public int getCount() {
        // The provider's value must change only together with a notifyDataSetChanged call, since
        // ViewPager rejects a count that changes without one.
        return ((Number) this.sizeProvider.invoke()).intValue();
    }

    @Override
    public int getItemPosition(Object holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Each entry is consumed once: with the set {2}, the holder at 2 gets -2 (POSITION_NONE)
        // and the set empties, so a later call falls back to the default result.
        return this.positionsToRemove.remove(Integer.valueOf(((PreviewPageHolder) holder).position)) ? -2 : super.getItemPosition(holder);
    }

    @Override
    public boolean isViewFromObject(View view, Object holder) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(holder, "holder");
        return Intrinsics.areEqual(((PreviewPageHolder) holder).view, view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object holder) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(holder, "holder");
        PreviewPageHolder previewPageHolder = (PreviewPageHolder) holder;
        ((ImageView) previewPageHolder.view.findViewById(R.id.thumbnail)).setImageBitmap(null);
        previewPageHolder.view.findViewById(R.id.left_area).setOnClickListener((View.OnClickListener) null);
        previewPageHolder.view.findViewById(R.id.center_area).setOnClickListener((View.OnClickListener) null);
        previewPageHolder.view.findViewById(R.id.right_area).setOnClickListener((View.OnClickListener) null);
        Function0<Unit> onRetry = previewPageHolder.onRetry;
        if (onRetry != null) {
            onRetry.invoke();
        }
        container.removeView(previewPageHolder.view);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated without attaching and then added explicitly, so the view is already in the
        // container when the binder runs.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.preview_page, container, false);
        container.addView(view);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        PreviewPageHolder previewPageHolder = new PreviewPageHolder(view, position);
        this.binder.invoke(previewPageHolder, Integer.valueOf(position));
        return previewPageHolder;
    }

    public PreviewPagerAdapter(Function0<Integer> getSize, Function2<? super PreviewPageHolder, ? super Integer, Unit> onBind) {
        Intrinsics.checkNotNullParameter(getSize, "getSize");
        Intrinsics.checkNotNullParameter(onBind, "onBind");
        this.sizeProvider = getSize;
        this.binder = (Function2<PreviewPageHolder, Integer, Unit>) onBind;
        this.positionsToRemove = new LinkedHashSet<>();
    }
}
