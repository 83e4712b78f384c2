package app.core.ui.base

import androidx.viewpager.widget.ViewPager
import app.pager.PageAdapter

// The pages are the pager's own child views, named by id, repeated without end.
fun ViewPager.initWithEndlessAdapter(pageViewIds: List<Int>) {
    adapter = PageAdapter(pageViewIds)
}
