/*
 * Receives a pair of page buckets and a selected index, and wires the home ViewPager to them. It
 * builds a HomePagerAdapter from four function objects that close over the same bucket list and
 * fragment: the page count, the page binder, the title getter and the recycler that tears a page
 * down. The chosen page is then selected without animation. create copies the fragment into a
 * fresh instance and stores the emitted pair for invokeSuspend.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;
import app.flow.IndexedList;
import app.state.PagedContent;

import com.renbetix.mobile.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.home.HomeFragment$init$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pair;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        HomeInitCoroutine coroutine = new HomeInitCoroutine(this.fragment, completion);
        coroutine.pair = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeInitCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        kotlin.Pair pair = (kotlin.Pair) this.pair;
        // The pair's first element is the bucket list and its second the start index; both are
        // cast unchecked, so a pair holding other types fails with ClassCastException here.
        IndexedList<? extends PagedContent> buckets = (IndexedList) pair.getFirst();
        int selectedIndex = ((Number) pair.getSecond()).intValue();
        ViewPager viewPager = (ViewPager) fragment.findCachedView(R.id.viewPager);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
        HomeFragment homeFragment = fragment;
        Objects.requireNonNull(homeFragment);

        BucketSizeRef sizeRef = new BucketSizeRef(buckets);
        PageBinder binder = new PageBinder(homeFragment, buckets);
        PageTitleGetter titleGetter = new PageTitleGetter(buckets);
        PageRecycler recycler = new PageRecycler(homeFragment);
        // A new adapter is installed on every emission, replacing any earlier one together with
        // its bucket list; the page is selected only afterwards, so the index is checked against
        // this adapter's count.
        viewPager.setAdapter(new HomePagerAdapter(sizeRef, binder, titleGetter, recycler, R.layout.channel));
        ((ViewPager) fragment.findCachedView(R.id.viewPager)).setCurrentItem(selectedIndex, false);
        return Unit.INSTANCE;
    }

    public final HomeFragment fragment;

    public HomeInitCoroutine(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }
}
