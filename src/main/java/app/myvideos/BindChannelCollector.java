/*
 * Updates the fragment's channel list and its loading and empty views for each page state it
 * receives. create copies the captured fragment, root view, list, view model and layout manager
 * into a new instance and stores the emitted state in result. invoke then runs invokeSuspend,
 * which reads that stored state rather than its own argument. A Loaded state installs the layout
 * manager, its fling and scroll listeners and a FunctionalPagerAdapter built from SizeGetter,
 * CellInflater, CellBinder and CellRecycler. Range, Progress and Index states only notify whatever
 * adapter is attached, and they do nothing while none is set.
 */
package app.myvideos;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;
import app.ext.FragmentScopeKt;
import app.home.FunctionalPagerAdapter;
import app.publish.PublishInput;
import app.state.PagedContent;

import app.util.GsonHelper;

import com.talvelia.promo.home.ChannelLayoutManager;

import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.myvideos.MyVideosFragment$bindChannel$1", f = "Fragments.kt", l = {}, m = "invokeSuspend")
public final class BindChannelCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set by create to the emitted value; invokeSuspend casts it to PageState, so it has to be set
    // before invokeSuspend runs.
    public Object result;
    public final MyVideosFragment fragment;
    public final View rootView;
    public final RecyclerView list;
    // Its subtitle is the key used to look up the layout manager whose selection is turned off
    // when the list becomes empty.
    public final PagedContent viewModel;
    // Installed on the list only by the Loaded branch, together with its own fling and scroll
    // listeners.
    public final ChannelLayoutManager layoutManager;

    // Branches on the stored state's subtype; a state that matches no branch leaves every view
    // unchanged and still returns Unit.
    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        PagedContent.PageState state = (PagedContent.PageState) this.result;
        // Visibility values are Android's constants: 0 is View.VISIBLE and 8 is View.GONE, so Idle
        // shows the loading view and removes the empty view.
        if (state instanceof PagedContent.PageState.Idle) {
            View view = this.rootView;
            View findViewById = view.findViewById(com.renbetix.mobile.R.id.loading);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById<View>(R.id.loading)");
            findViewById.setVisibility(0);
            View view2 = this.rootView;
            View findViewById2 = view2.findViewById(com.renbetix.mobile.R.id.empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById<View>(R.id.empty)");
            findViewById2.setVisibility(8);
        } else if (state instanceof PagedContent.PageState.Loading) {
            // With the adapter detached, later Range, Progress and Index states find no adapter
            // and are ignored until a Loaded state attaches a new one.
            RecyclerView recyclerView = this.list;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "list");
            recyclerView.setAdapter(null);
            // If no layout manager is found for the subtitle, the lookup yields null and this step
            // is skipped; the visibility changes below still run.
            ChannelLayoutManager channelLayoutManager = MyVideosCells.layoutManagerOf(this.fragment, this.viewModel.getSubtitle());
            if (channelLayoutManager != null) {
                channelLayoutManager.setSelectionEnabled(false);
            }
            View view3 = this.rootView;
            View findViewById3 = view3.findViewById(com.renbetix.mobile.R.id.loading);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById<View>(R.id.loading)");
            findViewById3.setVisibility(8);
            View view4 = this.rootView;
            View findViewById4 = view4.findViewById(com.renbetix.mobile.R.id.empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById<View>(R.id.empty)");
            findViewById4.setVisibility(0);
        } else if (state instanceof PagedContent.PageState.Loaded) {
            View view5 = this.rootView;
            View findViewById5 = view5.findViewById(com.renbetix.mobile.R.id.loading);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById<View>(R.id.loading)");
            findViewById5.setVisibility(8);
            View view6 = this.rootView;
            View findViewById6 = view6.findViewById(com.renbetix.mobile.R.id.empty);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById<View>(R.id.empty)");
            findViewById6.setVisibility(8);
            RecyclerView recyclerView2 = this.list;
            final kotlin.jvm.functions.Function1 cellInflater = new CellInflater(state);
            // Only this branch sets the layout manager, and its fling and scroll listeners come
            // from the same object, so layout and scroll handling share one manager's state.
            recyclerView2.setLayoutManager(layoutManager);
            // SizeGetter and CellBinder both read the list carried by this Loaded state, so the
            // item count and the bound items come from the same snapshot.
            recyclerView2.setAdapter(new FunctionalPagerAdapter<>(new SizeGetter(((PagedContent.PageState.Loaded) state).list), cellInflater, new CellBinder(state), CellRecycler.INSTANCE));
            recyclerView2.setOnFlingListener(layoutManager.flingListener);
            recyclerView2.addOnScrollListener(layoutManager.scrollListener);
        } else if (state instanceof PagedContent.PageState.Range) {
            RecyclerView recyclerView3 = this.list;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "list");
            RecyclerView.Adapter adapter3 = recyclerView3.getAdapter();
            if (adapter3 != null) {
                // This only notifies the adapter; the items it shows are still read from the list
                // captured when the Loaded adapter was built.
                adapter3.notifyItemRangeInserted(((PagedContent.PageState.Range) state).start, ((PagedContent.PageState.Range) state).end);
            }
        } else if (state instanceof PagedContent.PageState.Progress) {
            RecyclerView recyclerView4 = this.list;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView4, "list");
            RecyclerView.Adapter adapter = recyclerView4.getAdapter();
            if (adapter != null) {
                // The removal is announced before total is checked, so the adapter is told about
                // it even when the list has just become empty.
                adapter.notifyItemRemoved(((PagedContent.PageState.Progress) state).current);
                // The last item is gone: show the empty state
                if (((PagedContent.PageState.Progress) state).total == 0) {
                    ChannelLayoutManager channelLayoutManager2 = MyVideosCells.layoutManagerOf(this.fragment, this.viewModel.getSubtitle());
                    if (channelLayoutManager2 != null) {
                        channelLayoutManager2.setSelectionEnabled(false);
                    }
                    View view7 = this.rootView;
                    View findViewById7 = view7.findViewById(com.renbetix.mobile.R.id.loading);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById7, "view.findViewById<View>(R.id.loading)");
                    findViewById7.setVisibility(8);
                    View view8 = this.rootView;
                    View findViewById8 = view8.findViewById(com.renbetix.mobile.R.id.empty);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById8, "view.findViewById<View>(R.id.empty)");
                    findViewById8.setVisibility(0);
                }
            }
        } else if (state instanceof PagedContent.PageState.Index) {
            RecyclerView recyclerView5 = this.list;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView5, "list");
            RecyclerView.Adapter adapter2 = recyclerView5.getAdapter();
            if (adapter2 != null) {
                // Makes the adapter rebind one position, so CellBinder runs again for the item at
                // that index.
                adapter2.notifyItemChanged(((PagedContent.PageState.Index) state).index);
            }
        }
        return Unit.INSTANCE;
    }

    // The arity of 2 matches Function2; create passes these same five references to every new
    // instance.
    public BindChannelCollector(MyVideosFragment myVideosFragment, View view, RecyclerView recyclerView, PagedContent pagedContent, ChannelLayoutManager channelLayoutManager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = myVideosFragment;
        this.rootView = view;
        this.list = recyclerView;
        this.viewModel = pagedContent;
        this.layoutManager = channelLayoutManager;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        // Each emitted value gets its own instance holding the same captured views, so the state
        // stored for one run does not overwrite another's.
        BindChannelCollector copy = new BindChannelCollector(this.fragment, this.rootView, this.list, this.viewModel, this.layoutManager, completion);
        copy.result = obj;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) copy;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The emitted value reaches invokeSuspend only through the result field set by create; the
        // argument passed here is just Unit.
        BindChannelCollector create = (BindChannelCollector) (Object) create(obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    // Binds one item to a PromoViewHolder, reading the VideoItemView at the given position from
    // the Loaded list. The state must therefore be a Loaded instance, or the cast fails.
    public final class CellBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        private final PagedContent.PageState state;

        @Override
        public Object invoke(Object obj, Object position) {
            PromoViewHolder holder = (PromoViewHolder) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
            // The position arrives boxed as a Number and is unboxed to index the list; an index
            // outside the list makes List.get throw.
            VideoItemView videoItemView = (VideoItemView) ((PagedContent.PageState.Loaded) state).list.get(((Number) position).intValue());
            MyVideosFragment lifecycleOwner = BindChannelCollector.this.fragment;
            // Called with a PublishInput to start publishing this item, using the fragment's scope
            // and the item and position captured when the cell was bound.
            final class PublishHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public final CellBinder parent;
                public final VideoItemView state;
                public final int position;

                @Override
                public Object invoke(Object obj) {
                    PublishInput input = (PublishInput) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
                    MyVideosCells.launchPublish(FragmentScopeKt.safeScope(BindChannelCollector.this.fragment), BindChannelCollector.this.fragment, this.state, this.position, input);
                    return Unit.INSTANCE;
                }

                public PublishHandler(CellBinder cell, VideoItemView videoItemView, int i2) {
                    super(1);
                    this.parent = cell;
                    this.state = videoItemView;
                    this.position = i2;
                }
            }

            // The handler keeps the item and this position, so a later publish acts on the values
            // seen at this bind.
            PublishHandler publishHandler = new PublishHandler(this, videoItemView, ((Number) position).intValue());
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(videoItemView, "state");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(publishHandler, "onPublish");
            // Clones the cell's current constraints, changes only the aspect_ratio_frame dimension
            // ratio, and applies them back, so every other constraint in the layout is kept.
            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            View view = holder.itemView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(com.renbetix.mobile.R.id.constraint);
            constraintSet.clone(constraintLayout);
            View view2 = holder.itemView;
            View findViewById = view2.findViewById(com.renbetix.mobile.R.id.aspect_ratio_frame);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById<Vi\u2026(R.id.aspect_ratio_frame)");
            constraintSet.setDimensionRatio(findViewById.getId(), GsonHelper.newBuilder("H,").append(videoItemView.getThumbnailUrl()).toString());
            constraintSet.applyTo(constraintLayout);
            View view3 = holder.itemView;
            // The whole cell and the more button get listeners of the same class, built from the
            // same item, holder, publish handler and fragment and differing only in the first
            // argument.
            view3.setOnClickListener(new unnamed.ItemClickListener(0, videoItemView, holder, publishHandler, lifecycleOwner));
            View view4 = holder.itemView;
            view4.findViewById(com.renbetix.mobile.R.id.more_button).setOnClickListener(new unnamed.ItemClickListener(1, videoItemView, holder, publishHandler, lifecycleOwner));
            View view5 = holder.itemView;
            View findViewById2 = view5.findViewById(com.renbetix.mobile.R.id.title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById<TextView>(R.id.title)");
            ((TextView) findViewById2).setText(videoItemView.getTitle());
            View view6 = holder.itemView;
            View findViewById3 = view6.findViewById(com.renbetix.mobile.R.id.duration);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById<TextView>(R.id.duration)");
            ((TextView) findViewById3).setText(videoItemView.getVideoUrl());
            View view7 = holder.itemView;
            // The mute button's listener holds only the item, not the holder or the fragment.
            view7.findViewById(com.renbetix.mobile.R.id.mute_button).setOnClickListener(new PlayClickListener(videoItemView));
            videoItemView.getPlayerState().observe(lifecycleOwner, holder.getMuteObserver());
            videoItemView.getPublishState().observe(lifecycleOwner, holder.getStateObserver());
            // CellRecycler runs this stored action when the holder is recycled.
            holder.retryAction = new ObserveAction(videoItemView, holder, publishHandler, lifecycleOwner);
            View view8 = holder.itemView;
            // The item supplies the cell's TextureView surface listener, so surface callbacks for
            // the video reach the item.
            View findViewById4 = view8.findViewById(com.renbetix.mobile.R.id.video);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById<TextureView>(R.id.video)");
            ((TextureView) findViewById4).setSurfaceTextureListener(videoItemView.getSurfaceListener());
            return Unit.INSTANCE;
        }

        public CellBinder(PagedContent.PageState state) {
            super(2);
            this.state = state;
        }
    }

    // Creates a holder for a new cell. attachToRoot is false because RecyclerView adds item views
    // to the parent itself.
    public final class CellInflater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public Object invoke(Object obj) {
            ViewGroup parent = (ViewGroup) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = BindChannelCollector.this.fragment.getLayoutInflater();
            View inflate = inflater.inflate(com.renbetix.mobile.R.layout.my_videos_cell, parent, false);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "layoutInflater.inflate(R\u2026deos_cell, parent, false)");
            return new PromoViewHolder(inflate);
        }

        public CellInflater(PagedContent.PageState state) {
            super(1);
        }
    }
}
