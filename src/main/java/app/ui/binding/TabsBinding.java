/*
 * Declares an abstract binding base for layouts with tabs and a view pager;
 * MusicBarPagerBindingImpl extends it and passes both views from its mapped slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvelia.ui.custom.CustomTabLayout;

public abstract class TabsBinding extends ViewDataBinding {
  public TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
