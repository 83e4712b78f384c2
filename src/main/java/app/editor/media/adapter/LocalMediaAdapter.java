/*
 * A RecyclerView adapter that reports Integer.MAX_VALUE items and creates plain
 * MediaItemViewHolder cells; binding only checks the holder for null and puts no data into it.
 */
package app.editor.media.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.media.MediaItemViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LocalMediaAdapter extends RecyclerView.Adapter<MediaItemViewHolder> {

    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MediaItemViewHolder(parent);
    }

    // Endless list of empty placeholder items
    @Override
    public int getItemCount() {
        return 2_147_483_647;
    }

    @Override
    public void onBindViewHolder(MediaItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
