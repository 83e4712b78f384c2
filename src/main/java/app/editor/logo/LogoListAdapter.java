/*
 * RecyclerView adapter that shows one tile per LogoItemState, followed by one or two extra tiles.
 * Each holder collects coroutine flows in its own scope for image loading, clicks, the overflow
 * menu and selection. onViewRecycled cancels those jobs, so a reused holder stops collecting for
 * the state it was bound to before.
 */
package app.editor.logo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logo.util.LogoLoadState;
import app.logo.viewholder.AddLogoBindJob;
import app.logo.viewholder.AddLogoViewHolder;
import app.logo.viewholder.BitmapFlow;
import app.logo.viewholder.BitmapLoadedJob;
import app.logo.viewholder.FilterInstanceFlow;
import app.logo.viewholder.LoadingViewHolder;
import app.logo.viewholder.LogoActionJob;
import app.logo.viewholder.LogoMenuActionJob;
import app.logo.viewholder.LogoIdSyncJob;
import app.logo.viewholder.LogoViewHolder;
import app.logo.viewholder.PlaceholderStateJob;
import app.logo.viewholder.PopupFlatMapJob;
import app.logo.viewholder.SelectionStateJob;
import app.ext.AppExtensionsKt;
import app.ext.ScopedViewHolder;

import com.renbetix.mobile.R;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LogoListAdapter extends RecyclerView.Adapter {
    public final LogoService manager;
    public final CoroutineScope scope;
    /**
     * Decides whether the tile right after the logos is a loading tile or an add tile, and whether
     * the add tile appears active.
     */
    public boolean showAddTile;
    public List<LogoItemState> states = (List) EmptyList.INSTANCE;

    public int getItemCount() {
        // With three states, this gives 5 when showAddTile is true and 4 when it is false.
        return this.states.size() + 1 + (this.showAddTile ? 1 : 0);
    }

    /**
     * With three states and showAddTile true, position 3 gives type 0 and position 4 gives type 2.
     * With showAddTile false, position 3 gives type 2. Positions 0 to 2 always give type 1.
     */
    public int getItemViewType(int position) {
        int size = this.states.size();
        if (position == size) {
            return this.showAddTile ? 0 : 2;
        }
        return position == this.states.size() + 1 ? 2 : 1;
    }

    public LogoListAdapter(CoroutineScope scope, LogoService logoService) {
        this.scope = scope;
        this.manager = logoService;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ScopedViewHolder holder;
        if (viewType == 0) {
            holder = new LoadingViewHolder(viewGroup);
        } else if (viewType == 1) {
            holder = new LogoViewHolder(viewGroup);
        } else if (viewType == 2) {
            holder = new AddLogoViewHolder(viewGroup);
        } else {
            // Only types 0, 1 and 2 are produced by getItemViewType, so any other value is
            // rejected.
            throw new IllegalStateException();
        }
        // The adapter's scope is given to every holder before it is returned.
        holder.setScope(this.scope);
        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScopedViewHolder scopedViewHolder = (ScopedViewHolder) viewHolder;
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            LogoViewHolder logoHolder = (LogoViewHolder) scopedViewHolder;
            LogoService manager = this.manager;
            // A position only gets type 1 when it is below states.size(), so this index is always
            // in range.
            LogoItemState state = this.states.get(position);
            View itemView = logoHolder.itemView;
            TextView txtDefault = (TextView) itemView.findViewById(R.id.txtDefault);
            AppExtensionsKt.setShown(txtDefault, state.logo.isDefault());
            RequestCreator request = logoHolder.picasso.load(state.logo.getUrl());
            Flow<LogoLoadState> loadStates = AppExtensionsKt.asLoadFlow(request);
            // Picasso load states first update the placeholder, then pass through
            // FilterInstanceFlow and BitmapFlow before BitmapLoadedJob gets each emission together
            // with this state.
            Flow placeholderFlow = FlowKt.onEach(loadStates, new PlaceholderStateJob(logoHolder, null));
            FilterInstanceFlow loadedFlow = new FilterInstanceFlow(placeholderFlow);
            BitmapFlow bitmapFlow = new BitmapFlow(loadedFlow);
            AppExtensionsKt.launchIn(FlowKt.onEach(bitmapFlow, new BitmapLoadedJob(logoHolder, state, null)), logoHolder.getImagesScope());
            Flow itemClicks = AppExtensionsKt.clicks(logoHolder.itemView);
            AppExtensionsKt.launchIn(FlowKt.onEach(itemClicks, new LogoIdSyncJob(manager, state, null)), logoHolder.getImagesScope());
            View moreItemView = logoHolder.itemView;
            // Clicks on btnMore go through flatMapLatest with PopupFlatMapJob, and each menu
            // action that comes out is handled by LogoMenuActionJob.
            Flow menuActions = AppExtensionsKt.flatMapLatest(
                    AppExtensionsKt.clicks((ImageView) moreItemView.findViewById(R.id.btnMore)),
                    (Function2) new PopupFlatMapJob(null, logoHolder, state));
            AppExtensionsKt.launchIn(FlowKt.onEach(menuActions, new LogoMenuActionJob(manager, state, null)), logoHolder.getImagesScope());
            // The tile follows the state's selected flow, so a change in selection updates an
            // already bound holder without rebinding.
            Flow<Boolean> selected = state.selected;
            AppExtensionsKt.launchIn(FlowKt.onEach(selected, new SelectionStateJob(logoHolder, null)), logoHolder.getImagesScope());
        } else if (itemViewType == 2) {
            AddLogoViewHolder addLogoHolder = (AddLogoViewHolder) scopedViewHolder;
            LogoService manager = this.manager;
            // XOR with true negates the flag, so the inactive layout shows exactly when
            // showAddTile is false.
            boolean inactive = this.showAddTile ^ true;
            Flow clicks = AppExtensionsKt.clicks(addLogoHolder.itemView);
            AppExtensionsKt.launchIn(FlowKt.onEach(clicks, new AddLogoBindJob(manager, null)), addLogoHolder.getImagesScope());
            View itemView = addLogoHolder.itemView;
            LinearLayout layoutInactive = (LinearLayout) itemView.findViewById(R.id.layoutInactive);
            AppExtensionsKt.setVisible(layoutInactive, inactive);
        }
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ScopedViewHolder scopedViewHolder = (ScopedViewHolder) viewHolder;
        // Cancels every flow that was launched during binding, before the holder is reused for
        // another position.
        scopedViewHolder.cancelJobs();
    }
}
