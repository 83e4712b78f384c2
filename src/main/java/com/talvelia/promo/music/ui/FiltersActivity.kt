/*
 * A full-screen music filter screen that seeds its view model from saved sort and filter values,
 * binds it to the layout and wires a tab pager whose margins and selection styling come from
 * listener objects. The view model is the shared state: onCreate fills it and observes each
 * group's selection, and the nested click listener clears it or exports it as result extras. The
 * enter transition is postponed, and the pre-draw listener receives the starter.
 */
package com.talvelia.promo.music.ui

import app.music.filters.TabBackgroundUpdater
import app.music.filters.TransitionStarter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.config2.reportActivityScreen
import com.renbetix.mobile.R
import com.renbetix.server.api.data.AudioFilter
import com.renbetix.server.api.data.AudioFiltersBody
import app.ext.BaseActivity
import app.ext.StateSource.BundleSource
import com.talvelia.promo._base.dpToPx
import com.talvelia.promo._base.dpToPxFloat
import com.talvelia.promo._base.getTabViewAt
import app.ext.roundFloatToInt
import app.ui.binding.MusicBarTabsBinding
import app.ui.binding.MusicBarBinding
import app.editor.music.MusicFilters2
import e.a.a.g1.filtermodel.FiltersViewModel
import e.a.a.g1.c.h.adapter.FilterTabsAdapter
import com.talvelia.ui.custom.CustomTabLayout
import app.util.OnPreDrawOnce
import app.util.TabReselectedListener
import app.util.TabSelectedListener
import kotlinx.android.synthetic.main.activity_music_filters.*
import unnamed.FiltersTabListener

class FiltersActivity : BaseActivity() {

    /**
     * The view model is created on first access, so reportActivityScreen runs once per activity
     * instance; ClickListener also reads it through this property.
     */
    val viewModel: FiltersViewModel by lazy {
        ViewModelProvider(this).get(FiltersViewModel::class.java).also { reportActivityScreen(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        val binding = DataBindingUtil.setContentView<MusicBarTabsBinding>(this, R.layout.activity_music_filters)
        binding.setViewModel(viewModel)

        // Setting the lifecycle owner lets the bar's LiveData bindings update; if bar_container
        // has no binding, this step is skipped.
        val barBinding = DataBindingUtil.findBinding<MusicBarBinding>(bar_container)
        if (barBinding != null) barBinding.lifecycleOwner = this

        // newest maps to 0, most-popular maps to 2, and any other value, including an unknown
        // name, falls back to 1.
        val selectedPrimaryOption =
            when (viewModel.repository.getSort()) {
                "newest" -> 0
                "most-popular" -> 2
                else -> 1
            }
        viewModel.sortOptions[selectedPrimaryOption].selected.value = true

        val moods = viewModel.repository.getMoods()
        // Each saved string becomes an AudioFilter that uses the same string for both arguments.
        viewModel.filtersBody = AudioFiltersBody(
            moods.map { AudioFilter(it, it) },
            viewModel.repository.getGenres().map { AudioFilter(it, it) },
            viewModel.repository.getInstruments().map { AudioFilter(it, it) },
            viewModel.repository.getTempo().map { AudioFilter(it, it) }
        )

        // Each call registers a separate TabBackgroundUpdater bound to one index; groupSelected
        // needs at least five entries or the loop below throws.
        fun trackBackgroundState(index: Int) {
            observe(viewModel.groupSelected[index], TabBackgroundUpdater(this, index))
        }

        // one selection state per filter group
        for (i in 0 until 5) {
            trackBackgroundState(i)
        }

        // The transition is held back here, and starting it is left to the listener that receives
        // the starter.
        postponeEnterTransition()
        val transitionStarter = TransitionStarter(this)

        val vto = window.decorView.viewTreeObserver
        vto.addOnPreDrawListener(OnPreDrawOnce(this, transitionStarter))

        val viewPager: ViewPager = viewPager
        viewPager.adapter = FilterTabsAdapter(supportFragmentManager, resources)
        val tabLayout: CustomTabLayout = tabs

        tabLayout.setupWithViewPager(viewPager)

        val tweakMargins = FiltersTabListener(0, this)

        val tab_count = tabLayout.tabCount

        for (i in 0 until tab_count) {
            tweakMargins(tabLayout.getTabAt(i)!!)
        }

        val bgSetter = FiltersTabListener(1, this)
        val tabSelectedListener = TabSelectedListener(bgSetter)
        // The contains check keeps an equal listener from being registered twice.
        if (!tabLayout.tabListeners.contains(tabSelectedListener))
            tabLayout.tabListeners.add(tabSelectedListener)

        val reselectListener = FiltersTabListener(2, this)
        val tabReselectedListener = TabReselectedListener(reselectListener)
        if (!tabLayout.tabListeners.contains(tabReselectedListener))
            tabLayout.tabListeners.add(tabReselectedListener)

        close_library.setOnClickListener(ClickListener(0, this))
        image_filters.setOnClickListener(ClickListener(1, this))
        clear_all.setOnClickListener(ClickListener(2, this))
    }

    class ClickListener(private val mode: Int, private val activity: FiltersActivity) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (mode) {
                0 -> activity.finishAfterTransition()
                1 -> {
                    val intent = Intent()
                    // The bundle-backed filters are filled from the view model and returned as
                    // extras; the cast relies on source still being the BundleSource passed in.
                    val filters = MusicFilters2(BundleSource())
                    activity.viewModel.apply(filters)
                    activity.setResult(Activity.RESULT_OK, intent.putExtras((filters.source as BundleSource).bundle))
                    activity.finishAfterTransition()
                }
                2 -> {
                    // the first group is left untouched
                    for (index in 0 until 5) {
                        if (index != 0) {
                            for (item in activity.viewModel.filterGroups[index]) {
                                item.selected.value = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Back uses the same transition-aware finish as the close button and sets no result.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }

    companion object {
        @JvmStatic
        fun applyTabMargins(activity: FiltersActivity, tab: CustomTabLayout.Tab, compact: Boolean) {
            // Horizontal margins are 4dp, and vertical ones are 1.5dp rounded to whole pixels, or
            // 0 when compact.
            val dp_4 = dpToPx(4, activity)
            val dp_1_5 = dpToPxFloat(if (compact) 0f else 1.5f, activity).roundFloatToInt()
            val tabEl = activity.tabs.getTabViewAt(tab.position)
            (tabEl.layoutParams as ViewGroup.MarginLayoutParams).setMargins(dp_4, dp_1_5, dp_4, dp_1_5)
            // The margins change on the existing params object, so a layout pass is needed for
            // them to take effect.
            tabEl.requestLayout()
        }
    }

    /**
     * The view with this id in the screen's layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
}

/**
 * Calls onChange with each value of data while this owner is at least started.
 */
fun <T> LifecycleOwner.observe(data: LiveData<T>, onChange: (T) -> Any?) {
    // The lambda drops the return value of onChange, so a function that returns something can
    // still serve as the observer.
    data.observe(this) { onChange(it) }
}

/**
 * The view of the tab at position.
 */
fun CustomTabLayout.getTabViewAt(position: Int): View = getTabAt(position).view
