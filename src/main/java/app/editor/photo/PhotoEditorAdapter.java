/*
 * Binds a list of PhotoEditorItem values into RecyclerView rows, each a PhotoItemHolder that
 * carries the adapter's coroutine scope. Binding a row sets its title text and launches a
 * thumbnail job. It also starts collecting the item's selection flow and the row's clicks, all in
 * the holder's images scope. Recycling a row calls cancelJobs on its holder before it is bound to
 * another item.
 */
package app.editor.photo;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;
import app.ext.ScopedViewHolder;

import com.renbetix.mobile.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditorAdapter extends RecyclerView.Adapter {

    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Starts empty, so getItemCount returns 0 until a list is assigned. Assigning a new list does
     * not by itself call any notify method.
     */
    public List<? extends PhotoEditorItem> items = kotlin.collections.CollectionsKt.emptyList();

    public PhotoEditorAdapter(kotlinx.coroutines.CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ScopedViewHolder holder = new PhotoItemHolder(parent);
        // Each new holder receives the same adapter-wide scope before RecyclerView gets it.
        holder.setScope(scope);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for every position because onCreateViewHolder builds only
        // PhotoItemHolder, whatever the view type.
        PhotoItemHolder photoHolder = (PhotoItemHolder) holder;
        Intrinsics.checkNotNullParameter(photoHolder, "holder");
        PhotoEditorItem item = items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        TextView textView = (TextView) photoHolder.itemView.findViewById(R.id.txtName);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.txtName");
        textView.setText(item.getTitle());
        // The two nulls with mask 3 take the defaults for the first two parameters; the job gets
        // both the holder and the item.
        AppExtensionsKt.launchCoroutine$default(photoHolder.getImagesScope(), null, null, new ThumbnailBindJob(photoHolder, item, null), 3, null);
        // Selection state and clicks are collected in the holder's scope until it is recycled
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(item.observeSelected(), new SelectedStateCollector(photoHolder, null)), photoHolder.getImagesScope());
        // Each click on the row is handed to ItemBindCoroutine together with this row's item.
        AppExtensionsKt.collectInScope(kotlinx.coroutines.flow.FlowKt.onEach(AppExtensionsKt.clicksFlow(photoHolder.itemView), new ItemBindCoroutine(item, null)), photoHolder.getImagesScope());
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ScopedViewHolder photoHolder = (PhotoItemHolder) holder;
        Intrinsics.checkNotNullParameter(photoHolder, "holder");
        // Runs when the row is set aside for reuse, so cancelJobs comes before the next bind of
        // this holder.
        photoHolder.cancelJobs();
    }
}
