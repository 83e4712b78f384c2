package e.a.a.g1.filtermodel

import androidx.lifecycle.LiveData

/**
 * The "all filters" tab of the filter screen: whether it shows, is expanded or selected, its
 * title, and whether any filter group below it is active.
 */
interface AllTabsFilters {
    val visible: LiveData<Boolean>
    val expanded: LiveData<Boolean>
    val title: LiveData<String>
    val hasActiveFilters: LiveData<Boolean>
    val selected: LiveData<Boolean>
    val isEditable: Boolean
}
