package e.a.a.g1.filtermodel

import androidx.lifecycle.LiveData

/**
 * The "all filters" tab of the filter screen: whether it shows, is expanded or selected, its
 * title, and whether any filter group below it is active. The music bar binds it as a
 * FilterLiveDataState: the label shows while filters are active, the container while expanded.
 */
interface AllTabsFilters : FilterLiveDataState {
    val visible: LiveData<Boolean>
    val expanded: LiveData<Boolean>
    val title: LiveData<String>
    val hasActiveFilters: LiveData<Boolean>
    val selected: LiveData<Boolean>
    val isEditable: Boolean

    override fun isActive(): Boolean = isEditable

    override fun getEnabledState(): LiveData<Boolean> = hasActiveFilters

    override fun getLabel(): LiveData<String> = title

    override fun getLoadingState(): LiveData<Boolean> = expanded

    override fun getSelectedState(): LiveData<Boolean> = selected

    override fun getVisibility(): LiveData<Boolean> = visible
}
