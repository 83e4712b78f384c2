/*
 * Declares the abstract binding for the music bar layout. A subclass passes in its root, button,
 * container and image button, which stay here as public final fields. The subclass's setViewModel
 * stores the FilterLiveDataState that drives them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import e.a.a.g1.filtermodel.FilterLiveDataState;

public abstract class MusicBarBinding extends ViewDataBinding {
  public final Button button;

  public final LinearLayout container;

  public final ImageButton imageButton;

  public final RelativeLayout root;

  public FilterLiveDataState mViewModel;

  public MusicBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, Button button, ImageButton closeLibrary, LinearLayout container,
      ImageButton imageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.button = button;
    this.container = container;
    this.imageButton = imageButton;
  }

  public abstract void setViewModel(FilterLiveDataState viewModel);
}
