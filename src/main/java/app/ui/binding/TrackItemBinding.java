/*
 * Declares the abstract binding for a track item layout. Its constructor receives the views a
 * concrete subclass found in the layout and keeps public final references to the images, checkable
 * icons, text views, progress bar, divider and border views. It declares no view model variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.talvelia.promo.music.ui.editor.CheckableImageView;

public abstract class TrackItemBinding extends ViewDataBinding {
  public final ImageView artwork;

  public final ImageView badge;

  public final View border;

  public final CheckableImageView checkIcon;

  public final View divider;

  public final ProgressBar progressBar;

  public final ImageView overlayIcon;

  public final ImageView playIcon;

  public final CheckableImageView selectedIcon;

  public final TextView subtitle;

  public final TextView title;

  /**
   * The parameters run in a different order from the fields, with title first and selectedIcon
   * last, so a subclass must pass each view in its parameter position. Swapping two views of the
   * same type, such as the two CheckableImageView icons, still compiles.
   */
  public TrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CardView container, View leftDividerGuideline, ImageView artwork,
      CheckableImageView checkIcon, ImageView playIcon, ImageView overlayIcon, View divider,
      View border, ImageView badge, ProgressBar progressBar, TextView subtitle,
      CheckableImageView selectedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.artwork = artwork;
    this.checkIcon = checkIcon;
    this.playIcon = playIcon;
    this.overlayIcon = overlayIcon;
    this.divider = divider;
    this.border = border;
    this.badge = badge;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.selectedIcon = selectedIcon;
  }
}
