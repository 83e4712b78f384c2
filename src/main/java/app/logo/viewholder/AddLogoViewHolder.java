/*
 * Row holder that inflates the add-a-logo layout into its parent and binds nothing else.
 */
package app.logo.viewholder;

import android.view.ViewGroup;

import app.ext.ScopedViewHolder;
import com.renbetix.mobile.R;

public final class AddLogoViewHolder extends ScopedViewHolder {
    public AddLogoViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_logo_picker_add_a_logo);
    }
}
