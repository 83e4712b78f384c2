/*
 * A ViewPager adapter whose behaviour is supplied entirely as functions: the page count and titles
 * come from callbacks, each page is inflated from one layout resource and handed to onBind, and
 * onDestroy runs before a page view is removed. The page view itself serves as the key object, so
 * isViewFromObject is a plain equality check. The count is read afresh on each getCount call
 * rather than cached.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomePagerAdapter extends PagerAdapter {
    public final Function2<View, Integer, Unit> onBind;
    public final Function0<Integer> getSize;
    public final Function1<Integer, String> getTitle;
    public final int layoutId;
    public final Function2<View, Integer, Unit> onDestroy;

    /**
     * layoutId must be a valid layout resource; it is inflated once for each page instance.
     */
    public HomePagerAdapter(Function0<Integer> getSize, Function2<? super View, ? super Integer, Unit> onBind, Function1<? super Integer, String> getTitle, Function2<? super View, ? super Integer, Unit> onDestroy, int layoutId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getSize, "getSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBind, "onBind");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTitle, "getTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDestroy, "onDestroy");

        this.getSize = getSize;
        this.onBind = (Function2<View, Integer, Unit>) onBind;
        this.getTitle = (Function1<Integer, String>) getTitle;
        this.onDestroy = (Function2<View, Integer, Unit>) onDestroy;
        this.layoutId = layoutId;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "obj");
        // onDestroy sees the view while it is still attached, so cleanup can reach its children
        // before removal.
        this.onDestroy.invoke((View) obj, i);
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return ((Number) this.getSize.invoke()).intValue();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.getTitle.invoke(i);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Inflated with attachToRoot false so the layout params come from the container; the view
        // is added by hand below, after binding.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "view");
        // Binding runs before addView, so the page is filled before it enters the view hierarchy.
        this.onBind.invoke(inflate, i);
        viewGroup.addView(inflate);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "obj");
        return kotlin.jvm.internal.Intrinsics.areEqual(view, obj);
    }
}
