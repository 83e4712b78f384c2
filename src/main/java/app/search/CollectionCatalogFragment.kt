/*
 * Shows a catalog of collections, filled from SearchViewModel's paged content, and lets the user
 * start a search by typing or by voice. The search button or hint opens a suggestions screen and
 * waits for its result, while the voice button runs voice input. Either way, a non-null keyword is
 * reported with its writing method and then opens SearchResultsFragment in place of this screen. A
 * ChannelLayoutManager forwards item selection to the view model, and the activity-scoped
 * PromoViewModel's loading flag switches that selection on or off.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.config2.reportFragmentScreen
import app.editor.PromoViewModel
import app.editor.SearchViewModelFactory2
import app.ext.clicksFlow
import app.ext.concatFlows
import app.ext.launchForResult
import app.ext.reportEvent
import app.ext.safeScope
import app.ext.setGone
import app.ext.showNoConnection
import app.ext.showView
import app.ext.wrapScreenValue
import app.media.ui.voiceInput
import app.reporting2.Reporter
import app.search.action.SearchEvents
import app.search.suggestions.SearchSuggestionsContract
import app.search.suggestions.ThemedQuery
import app.state.HomeFeedFragment
import app.state.PagedContent
import app.theme.Theme
import app.tracking.EventList
import com.renbetix.mobile.R
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.WritingMethod
import com.talvelia.promo.home.ChannelLayoutManager
import com.talvelia.ui.custom.PromoProgressImageView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

/** Search entry screen: a catalog of collections with text and voice search. */
@AppScreen(screen = Screen.SEARCH)
class CollectionCatalogFragment : HomeFeedFragment(), Reporter<SearchEvents> {

    /**
     * report calls are passed through this delegate, which is wrapped for Screen.SEARCH.
     */
    private val screenDelegate: Reporter<SearchEvents> =
        wrapScreenValue(Screen.SEARCH, SearchEvents.INSTANCE)

    private val parentViewModel: PromoViewModel by activityViewModels()
    /**
     * Built on first access in onViewCreated from the activity-scoped parentViewModel, so the
     * screen report is sent once, when the model is first created.
     */
    private val viewModelLazy: Lazy<SearchViewModel> = lazy {
        val viewModel = ViewModelProviders.of(this, SearchViewModelFactory2(parentViewModel, null))[SearchViewModel::class.java]
        reportFragmentScreen(this, viewModel)
        viewModel
    }

    private class ChannelLayoutObserver(
        private val manager: ChannelLayoutManager
    ) : Observer<Boolean> {
        /**
         * Selection is off only while loading is true; false or null leaves it on, so true gives
         * false and null gives true.
         */
        override fun onChanged(isPreviewing: Boolean?) {
            manager.selectionEnabled = isPreviewing != true
        }
    }

    /**
     * replace swaps out everything in fragment_container, removing this catalog, and no back stack
     * entry is added before commit.
     */
    private fun openKeywordFragment(keyword: String) {
        parentFragmentManager.beginTransaction().run {
            replace(R.id.fragment_container, SearchResultsFragment().apply {
                arguments = Bundle().apply { putString("keyword", keyword) }
            })
            commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_collection_catalog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both click sources share one handler, and each click suspends at await until the
        // suggestions screen returns.
        concatFlows(
            requireView().findViewById<ImageButton>(R.id.btnSearch)!!.clicksFlow(),
            requireView().findViewById<TextView>(R.id.txtSearchHint)!!.clicksFlow()
        ).onEach {
            // Passing 0 for both animations turns off the activity transition before the
            // suggestions screen opens.
            requireActivity().overridePendingTransition(0, 0)
            val keyword = launchForResult(SearchSuggestionsContract(),
                ThemedQuery(Theme.LIGHT, null)).await()
            // A null result means no suggestion was chosen, so nothing is reported or opened.
            if (keyword != null) {
                reportEvent { searchEvent(keyword.keyword, WritingMethod.TYPING) }
                openKeywordFragment(keyword.keyword)
            }
        }.launchIn(safeScope)

        requireView().findViewById<ImageButton>(R.id.btnVoiceInput)!!.clicksFlow()
            .mapNotNull {
                // mapNotNull drops any click for which voiceInput yields null, so only recognised
                // text reaches reporting and navigation.
                voiceInput(Theme.LIGHT)
            }.onEach {
                reportEvent { searchEvent(it, WritingMethod.VOICE_CONTROL) }
                openKeywordFragment(it)
            }.launchIn(safeScope)

        val viewModel = viewModelLazy.value
        // Each selection callback passes position, offset and the flag straight to the view model.
        val layoutManager = ChannelLayoutManager(requireContext()) { pos, offset, normal ->
            viewModel.onItemSelected(pos, offset, normal)
        }

        // The fling listener, scroll listener and layout manager all come from the same
        // ChannelLayoutManager instance.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            onFlingListener = layoutManager.flingListener
            addOnScrollListener(layoutManager.scrollListener)
            this.layoutManager = layoutManager
        }

        viewModel.searchContent.onEach {
            when (it) {
                is PagedContent.PageState.Idle -> {
                    requireView().findViewById<PromoProgressImageView>(R.id.imgProgress)!!.showView()
                }
                is PagedContent.PageState.Loading -> {
                    requireView().findViewById<PromoProgressImageView>(R.id.imgProgress)!!.setGone()
                }
                is PagedContent.PageState.Loaded -> {
                    requireView().findViewById<PromoProgressImageView>(R.id.imgProgress)!!.setGone()
                    // Loaded builds a fresh adapter from the whole list and replaces any earlier
                    // one; later Range states notify this adapter.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
                        .adapter = createAdapter(it.list)
                }
                is PagedContent.PageState.Range -> {
                    // The safe call skips notification when no adapter has been set yet.
                    requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
                        .adapter?.notifyItemRangeInserted(it.start, it.end)
                }
                is PagedContent.PageState.Failed -> {
                    requireView().findViewById<PromoProgressImageView>(R.id.imgProgress)!!.setGone()
                    // Failed hides the progress image before showing the no-connection message.
                    showNoConnection()
                }
            }
        }.launchIn(safeScope)

        // Observing with viewLifecycleOwner stops updates to this layout manager once the view is
        // destroyed.
        parentViewModel.isLoading.observe(viewLifecycleOwner, ChannelLayoutObserver(layoutManager))
    }

    /**
     * Fulfils the Reporter interface by handing every call to screenDelegate.
     */
    override fun report(action: String?, bundle: (SearchEvents) -> EventList?) =
        screenDelegate.report(action, bundle)
}
