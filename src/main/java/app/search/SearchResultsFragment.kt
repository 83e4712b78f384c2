/*
 * Shows the search results for one keyword taken from the fragment arguments, and lets the user
 * open the suggestions screen to start a new search. The keyword and the view model are created
 * lazily; the view model's factory gets the activity-scoped PromoViewModel and the keyword. In
 * onViewCreated, picking a new keyword from suggestions replaces this fragment with a fresh
 * instance for that keyword. Page states from searchContent drive the progress view, the empty
 * view and the RecyclerView adapter. The activity's loading flag turns item selection off, and
 * reports go through searchDelegate.
 */
package app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config2.reportFragmentScreen
import app.editor.PromoViewModel
import app.editor.SearchViewModelFactory2
import app.ext.clicksFlow
import app.ext.concatFlows
import app.ext.createSynchronizedLazy
import app.ext.launchForResult
import app.ext.postToFragment
import app.ext.safeScope
import app.ext.setGone
import app.ext.showNoConnection
import app.ext.showView
import app.ext.wrapScreenValue
import app.reporting2.Reporter
import app.search.action.SearchEvents
import app.search.suggestions.SearchSuggestionsContract
import app.search.suggestions.ThemedQuery
import app.state.HomeFeedFragment
import app.state.PagedContent.PageState
import app.theme.Theme
import app.tracking.EventList
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.WritingMethod
import com.talvelia.promo.home.ChannelLayoutManager
import com.talvelia.ui.custom.PromoProgressImageView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class SearchResultsFragment : HomeFeedFragment(), Reporter<SearchEvents> {

    companion object {
        fun newInstance(keyword: String): Fragment =
            SearchResultsFragment().apply {
                // The "keyword" key must match the one the keyword property reads back.
                arguments = Bundle().apply { putString("keyword", keyword) }
            }
    }

    private val searchDelegate = wrapScreenValue(Screen.SEARCH, SearchEvents.INSTANCE)

    /**
     * This is null when there are no arguments or no key, so the text view shows nothing and a
     * click on it passes a null query.
     */
    private val keyword by createSynchronizedLazy {
        arguments?.getString("keyword")
    }

    /**
     * Scoped to this fragment, so each new instance made for another keyword gets its own view
     * model. reportFragmentScreen runs once, right after the first creation.
     */
    private val viewModel by createSynchronizedLazy {
        ViewModelProvider(
            this,
            SearchViewModelFactory2(ViewModelProvider(requireActivity()).get(PromoViewModel::class.java), keyword)
        )
            .get(SearchViewModel::class.java)
            .also { reportFragmentScreen(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_search_results, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val searchText = view.findViewById<TextView>(R.id.txtKeyword)!!
            .apply { text = keyword }

        // The delete button opens the suggestions without a query, the keyword text opens them with it
        concatFlows(
            view.findViewById<ImageButton>(R.id.btnDelete)!!.clicksFlow().map { null },
            searchText.clicksFlow().map { keyword }
        )
            .onEach { query ->
                requireActivity().overridePendingTransition(0, 0)
                // A null query, from the delete button, opens suggestions with no text.
                val result = launchForResult(SearchSuggestionsContract(), ThemedQuery(Theme.LIGHT, query))
                // A null result skips both the searchEvent call and the fragment swap.
                result.await()
                    ?.let {
                        postToFragment {
                            searchEvent(it.keyword, WritingMethod.TYPING)
                        }
                        // Replacing the fragment, rather than updating this one, makes the new
                        // keyword reach a newly built view model through its factory.
                        parentFragmentManager.commit {
                            replace(
                                R.id.fragment_container,
                                Companion.newInstance(it.keyword)
                            )
                        }
                    }
            }
            .launchIn(this.safeScope)

        viewModel.run {
            view.findViewById<ImageButton>(R.id.btnBack)!!.setOnClickListener {
                parentFragmentManager.commit {
                    // Uses replace instead of popping the back stack, so the catalog is always
                    // built anew.
                    replace(R.id.fragment_container, CollectionCatalogFragment())
                }
            }
            // Each selection reported by the layout manager is passed on as position, offset and
            // index to onItemSelected.
            val layoutManager = ChannelLayoutManager(requireContext()) { position, offset, index ->
                onItemSelected(position, offset, index)
            }
            view.findViewById<RecyclerView>(R.id.recyclerView)!!.run {
                // The fling and scroll listeners both come from the same layout manager, so it
                // sees both kinds of movement.
                onFlingListener = layoutManager.flingListener
                addOnScrollListener(layoutManager.scrollListener)
                setLayoutManager(layoutManager)
            }
            // Loaded sets a new adapter for the whole list. Range only signals insertions to the
            // adapter that is already there, so it does nothing before the first Loaded.
            searchContent.onEach {
                when (it) {
                    is PageState.Idle -> view.findViewById<PromoProgressImageView>(R.id.imgProgress)!!.showView()
                    is PageState.Loading -> {
                        view.findViewById<PromoProgressImageView>(R.id.imgProgress)!!.setGone()
                        view.findViewById<LinearLayout>(R.id.viewEmpty)!!.showView()
                    }
                    is PageState.Loaded -> {
                        view.findViewById<PromoProgressImageView>(R.id.imgProgress)!!.setGone()
                        view.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = createAdapter(it.list)
                    }
                    is PageState.Range -> view.findViewById<RecyclerView>(R.id.recyclerView)!!.run {
                        // The second argument of notifyItemRangeInserted is an item count. With
                        // start 20 and end 10, positions 20 to 29 are marked as inserted.
                        adapter?.notifyItemRangeInserted(it.start, it.end)
                    }
                    is PageState.Failed -> showNoConnection()
                }
            }.launchIn(safeScope)

            ViewModelProvider(requireActivity()).get(PromoViewModel::class.java).isLoading.observe(viewLifecycleOwner) {
                // Selection is off only while isLoading is true. A false or null value turns it
                // back on.
                layoutManager.selectionEnabled = it != true
            }
        }
    }

    override fun report(event: String?, bundle: (SearchEvents) -> EventList) {
        // Events are forwarded to the delegate, which is bound to Screen.SEARCH.
        searchDelegate.report(event, bundle)
    }
}
