/*
 * Declares the abstract binding for a tabs layout with a view pager; a subclass stores the
 * FiltersViewModel given to setViewModel in mViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talvelia.ui.custom.CustomTabLayout;

import e.a.a.g1.filtermodel.FiltersViewModel;

public abstract class MusicBarTabsBinding extends ViewDataBinding {
  public FiltersViewModel mViewModel;

  public MusicBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FiltersViewModel viewModel);
}
