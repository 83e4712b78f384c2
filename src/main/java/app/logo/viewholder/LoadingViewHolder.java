/*
 * Row holder that inflates the loading-item layout into its parent and binds nothing else.
 */
package app.logo.viewholder;

import android.view.ViewGroup;

import app.ext.ScopedViewHolder;
import com.renbetix.mobile.R;

public final class LoadingViewHolder extends ScopedViewHolder {
    public LoadingViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_logo_picker_loading_item);
    }
}
