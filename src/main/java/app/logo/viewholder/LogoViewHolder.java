/*
 * Row holder for one logo in the picker. It inflates the item layout and keeps a Picasso instance
 * and a LogoActions object, and the bind jobs in this package update views through its itemView.
 */
package app.logo.viewholder;

import android.view.ViewGroup;

import app.editor.logo.LogoActions;
import app.ext.ScopedViewHolder;
import com.renbetix.mobile.R;

import com.squareup.picasso.Picasso;

public final class LogoViewHolder extends ScopedViewHolder {
    public static final int VIEW_TYPE;
    public final Picasso picasso = Picasso.get();
    public final LogoActions sizeCache;

    static {
        VIEW_TYPE = 0;
    }

    public LogoViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_logo_picker_item);
        this.sizeCache = new LogoActions();
    }
}
