/*
 * Declares the abstract binding for one audio filter list item; it holds the AudioFilterViewModel
 * that a concrete subclass stores in setViewModel and reads when writing its views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import e.a.a.g1.filtermodel.AudioFilterViewModel;

public abstract class AudioFilterItemBinding extends ViewDataBinding {
  public static final int ZERO;

  public AudioFilterViewModel mViewModel;

  static {
    ZERO = 0;
  }

  public AudioFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(AudioFilterViewModel viewModel);
}
