/*
 * Binding callback for one home page: it looks up the paged content at the page position, collects
 * that content's page flow in the fragment's safe scope while passing each value to a
 * BindChannelCollector for this view and position, and records the resulting Job in the fragment's
 * channelStates under the position.
 */
package app.home;

import android.view.View;

import app.ext.AppExtensionsKt;
import app.ext.FragmentScopeKt;
import app.flow.IndexedList;
import app.state.PagedContent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

public final class PageBinder extends Lambda implements Function2 {
    public final IndexedList bucketItems;
    public final HomeFragment owner;

    public PageBinder(HomeFragment homeFragment, IndexedList indexedList) {
        super(2);
        this.owner = homeFragment;
        this.bucketItems = indexedList;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        int intValue = ((Number) obj2).intValue();

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        HomeFragment fragment = this.owner;
        // The position must lie inside bucketItems; the adapter's page count comes from the same
        // list.
        PagedContent list = (PagedContent) this.bucketItems.get(intValue);
        Map<Integer, Job> map = fragment.channelStates;
        Integer valueOf = Integer.valueOf(intValue);
        kotlinx.coroutines.flow.Flow pages = list.getPages();
        BindChannelCollector collector = new BindChannelCollector(fragment, view, intValue, null);
        kotlinx.coroutines.flow.Flow event = kotlinx.coroutines.flow.FlowKt.onEach(pages, collector);

        // put replaces any Job already stored at this position; PageRecycler looks the stored Job
        // up by position to cancel it when the page is destroyed.
        map.put(valueOf, AppExtensionsKt.collectInScope(event, FragmentScopeKt.safeScope(fragment)));
        return Unit.INSTANCE;
    }
}
