/*
 * Supplies the title for a pager position by reading the paged content at that index in items.
 */
package app.home;

import app.flow.IndexedList;
import app.state.PagedContent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageTitleGetter extends Lambda implements Function1 {
    public final IndexedList items;

    @Override
    public Object invoke(Object obj) {
        int it = ((Number) obj).intValue();
        // The list is read on each call, so a title change in the list shows up the next time a
        // title is asked for.
        return ((PagedContent) this.items.get(it)).getTitle();
    }

    public PageTitleGetter(IndexedList items) {
        super(1);
        this.items = items;
    }
}
