/*
 * Shows the filter items of one tab in a flexbox-laid-out recycler view. It reads the tab index
 * from its arguments and takes a FiltersViewModel scoped to the host activity, so every tab
 * fragment shares the same filter state. The adapter is built lazily from that model and tab
 * index. onCreateView inflates the layout, then onViewCreated wires up the recycler view and
 * redraws it whenever the model signals that loading has finished.
 */
package app.music.filters

import app.ui.binding.AudioFilterItemBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.lifecycle.ViewModelProvider
import app.ext.BaseFragment
import e.a.a.g1.c.h.adapter.BindingRecyclerAdapter
import e.a.a.g1.filtermodel.FilterSizeLambda
import e.a.a.g1.filtermodel.FiltersViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.renbetix.mobile.R
import com.talvelia.promo.music.ui.editor.GridRecyclerView

class FilterFragment : BaseFragment() {

    /**
     * requireActivity scopes the model to the host activity, so all FilterFragments there share
     * one instance; first access before the fragment is attached throws.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(FiltersViewModel::class.java)
    }

    /**
     * containsKey is checked because getInt returns 0 for a missing key; an absent "tab_index"
     * throws instead of falling back to DEFAULT_TAB.
     */
    val tabIndex: Int by lazy {
        arguments?.takeIf { it.containsKey("tab_index") }?.getInt("tab_index")
            ?: throw IllegalArgumentException("tab_index is required for $this")
    }

    /**
     * Lazy so that the arguments and activity exist when it is built; FilterSizeLambda gets the
     * shared model and this tab's index.
     */
    private val adapter by lazy {
        BindingRecyclerAdapter(
            FilterSizeLambda(viewModel, tabIndex),
            FilterItemInflater(this) as (ViewGroup) -> AudioFilterItemBinding,
            FilterItemBinder(this) as (AudioFilterItemBinding, Int) -> Unit
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<GridRecyclerView>(R.id.recycler_view)!!.run {
            val layoutMan = FlexboxLayoutManager(context)
            layoutManager = layoutMan
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@FilterFragment.adapter
            // loadResult carries no detail, so the whole list is rebound.
            observeLiveData(viewModel.loadResult) {
                this@FilterFragment.adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_filter, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TAB = 0

        @JvmStatic
        fun getTabIndex(fragment: FilterFragment): Int = fragment.tabIndex
    }
}
