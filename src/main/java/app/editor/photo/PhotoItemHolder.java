/*
 * View holder for editor list items; it passes the parent and the viewholder_photo_editor_item
 * layout to ScopedViewHolder.
 */
package app.editor.photo;

import android.view.ViewGroup;

import com.renbetix.mobile.R;

import app.ext.ScopedViewHolder;

public final class PhotoItemHolder extends ScopedViewHolder {
    public PhotoItemHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_photo_editor_item);
    }
}
