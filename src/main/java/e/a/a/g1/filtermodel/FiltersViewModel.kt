/*
 * Keeps filter state for five tabs: tab 0 holds three fixed sort options, and tabs 1 to 4 are
 * filled at creation from a fetched list of genres, moods, tempo and instruments. groupSelected
 * keeps one flag per tab telling whether anything in it is chosen, and allTabsModel combines those
 * flags with the selected tab. Once the fetched items are added, loadResult emits so observers
 * redraw. apply passes the current state to ApplyFiltersLambda.
 */
package e.a.a.g1.filtermodel

import app.api.client.ServerApiContext
import app.api.request.PromoVideosSessionNoLog
import app.popup.PopupHost
import com.talvelia.promo.PromoApplication
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.editor.music.MusicFilters2
import app.ext.StateSource
import app.ext.app
import app.ext.createExceptionHandler
import app.ext.fetchMusicFilters
import app.ext.launchCoroutine
import app.ext.liveDataOf
import app.flow.Combine2LiveData
import app.flow.Combine4LiveData
import app.util.AndPredicate
import app.util.AnyOfFourPredicate
import app.util.BooleanOrDefault
import app.util.BooleanOrDefaultAlt
import app.util.LiveDataSupplierFive
import app.util.LiveDataSupplierFour
import app.util.LiveDataSupplierOne
import app.util.LiveDataSupplierSix
import app.util.LiveDataSupplierThree
import app.util.LiveDataSupplierTwo
import com.renbetix.server.api.data.AudioFilter
import com.renbetix.server.api.data.AudioFiltersBody
import com.renbetix.server.sync.model.media.MusicFilter
import kotlinx.coroutines.Dispatchers

class FiltersViewModel(application: Application, handle: SavedStateHandle) :
    AndroidViewModel(application) {

    val selectedTab = liveDataOf(0)

    /**
     * Each created item gets the list for its group from here, so the items share these list
     * objects.
     */
    var filtersBody = AudioFiltersBody(emptyList(), emptyList(), emptyList(), emptyList())

    private val sortFilters: MutableList<AudioFilterState> = mutableListOf(
        FilterSelectionState(this, AudioFilter("Newest", "Newest")),
        FilterSelectionState(this, AudioFilter("Best match", "BestMatch")),
        FilterSelectionState(this, AudioFilter("Popular", "MostPopular"))
    )

    /**
     * Index equals tab index: 0 sort, 1 genres, 2 moods, 3 tempo, 4 instruments, matching init and
     * createFilterItem. Inner lists are mutable so init can add to them later; sortOptions and
     * filterGroups expose these same list objects, so added items show through them.
     */
    private val audioGroups: List<MutableList<AudioFilterState>> = listOf(
        sortFilters,
        mutableListOf(),
        mutableListOf(),
        mutableListOf(),
        mutableListOf()
    )

    @JvmField
    val sortOptions: List<AudioFilterState> = sortFilters

    @JvmField
    val filterGroups: List<List<AudioFilterState>> = audioGroups

    val repository = MusicFilters2(StateSource.SavedStateSource(handle))
    /**
     * Aligned with audioGroups; index 0 starts true, and updateGroupState never changes it.
     */
    val groupSelected = listOf(
        liveDataOf(true),
        liveDataOf(false),
        liveDataOf(false),
        liveDataOf(false),
        liveDataOf(false)
    )

    /**
     * Set to null once groups 1 to 4 are filled; only the change itself matters.
     */
    var loadResult = MutableLiveData<Any>()

    val allTabsModel = object : AllTabsFilters {
        override val visible: LiveData<Boolean> = liveDataOf(true)
        override val expanded: LiveData<Boolean> = liveDataOf(false)
        override val title: LiveData<String> = liveDataOf("")
        // Combines a flag for whether the selected tab is not 0 with a four-way combination of the
        // flags of groups 1 to 4, and merges the two with AndPredicate; each combiner gets a
        // BooleanOrDefault wrapper built with false.
        override val hasActiveFilters: LiveData<Boolean> = Combine2LiveData<Boolean, Boolean, Boolean>(
            LiveDataSupplierFive(selectedTab.map { it != 0 }) as () -> LiveData<Boolean>,
            LiveDataSupplierSix(
                Combine4LiveData<Boolean, Boolean, Boolean, Boolean, Boolean>(
                    LiveDataSupplierOne(groupSelected[1]) as () -> LiveData<Boolean>,
                    LiveDataSupplierTwo(groupSelected[2]) as () -> LiveData<Boolean>,
                    LiveDataSupplierThree(groupSelected[3]) as () -> LiveData<Boolean>,
                    LiveDataSupplierFour(groupSelected[4]) as () -> LiveData<Boolean>,
                    AnyOfFourPredicate(BooleanOrDefault(false)) as (Boolean?, Boolean?, Boolean?, Boolean?) -> Boolean
                )
            ) as () -> LiveData<Boolean>,
            AndPredicate(BooleanOrDefaultAlt(false)) as (Boolean?, Boolean?) -> Boolean
        )
        override val selected: LiveData<Boolean> = liveDataOf(false)

        init {
            liveDataOf(false)
        }

        override val isEditable: Boolean
            get() = false
    }

    init {
        // Runs on the IO dispatcher, and errors go to a handler built from errorReporter. A null
        // fetch leaves groups 1 to 4 empty, and loadResult never emits.
        viewModelScope.launchCoroutine(
            context = Dispatchers.IO + app.errorReporter().createExceptionHandler()
        ) {
            val filters = app.musicFiltersApi.value.fetchMusicFilters()
            if (filters != null) {
                audioGroups[1].addAll(filters.genres.map { createFilterItem(1, it) })
                audioGroups[2].addAll(filters.moods.map { createFilterItem(2, it) })
                audioGroups[3].addAll(filters.tempo.map { createFilterItem(3, it) })
                audioGroups[4].addAll(filters.instruments.map { createFilterItem(4, it) })

                // Flags come from filtersBody, not from the items just added: if
                // filtersBody.genres is empty, group 1 stays false even when genres arrived.
                groupSelected[1].value = filtersBody.genres.isNotEmpty()
                groupSelected[2].value = filtersBody.moods.isNotEmpty()
                groupSelected[3].value = filtersBody.tempo.isNotEmpty()
                groupSelected[4].value = filtersBody.instruments.isNotEmpty()

                loadResult.value = null
            }
        }
    }

    private fun createFilterItem(tabIndex: Int, item: MusicFilter): AudioFilterState {
        return LocalAudioFilterState(
            item, when (tabIndex) {
                1 -> filtersBody.genres
                2 -> filtersBody.moods
                3 -> filtersBody.tempo
                else -> filtersBody.instruments
            }
        )
    }

    fun collectSelected(list: List<AudioFilterState>): List<AudioFilter> {
        // Only an exact true counts, so null is treated as unselected; list order is kept.
        return list.filter { it.selected.value == true }.map { it.filter }.toList()
    }

    /**
     * Selecting sets the flag at once. Deselecting rescans the group: with two genres chosen,
     * deselecting one finds the other and keeps true; deselecting the last sets false. The !!
     * throws if a scanned item's selected value is null.
     */
    fun updateGroupState(index: Int, selected: Boolean) {
        if (index != 0) {
            val groupSelected = groupSelected[index]
            if (selected) {
                groupSelected.value = true
            } else {
                audioGroups[index].firstOrNull { it.selected.value!! }?.apply {
                    groupSelected.value = true
                } ?: run {
                    groupSelected.value = false
                }
            }
        }
    }

    /**
     * Writes the chosen sort and filters onto filters.
     */
    fun apply(filters: MusicFilters2) {
        // Builds a new ApplyFiltersLambda on each call.
        ApplyFiltersLambda(this).invoke(filters)
    }
}

/**
 * The music filters API, on the app's current session.
 */
val PromoApplication.musicFiltersApi: Lazy<ServerApiContext<PromoVideosSessionNoLog>>
    get() = lazyOf(api { PromoVideosSessionNoLog(token()) }.context)

/**
 * Where failed background work shows its error popup.
 */
fun PromoApplication.errorReporter(): PopupHost = popupHost
