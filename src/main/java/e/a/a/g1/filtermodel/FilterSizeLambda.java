/*
 * Supplies the current size of one group in the owner's filterGroups. The size is read on each
 * call, so an adapter's item count follows the list. An index outside the groups throws when it is
 * invoked.
 */
package e.a.a.g1.filtermodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterSizeLambda extends Lambda<Integer> implements Function0<Integer> {
    public final /* synthetic */ int index;
    public final /* synthetic */ FiltersViewModel owner;

    public FilterSizeLambda(FiltersViewModel filtersViewModel, int i) {
        super(0);
        this.owner = filtersViewModel;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public Integer invoke() {
        return Integer.valueOf(this.owner.filterGroups.get(this.index).size());
    }
}
