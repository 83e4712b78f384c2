/*
 * Shows one media grid cell and drives it from flows. bindFlows clears the duration text, then
 * collects a thumbnail flow, the item view's click flow and a selected-state flow, all in the
 * holder's images scope. Clicks run the onSelect callback through MediaItemBindAction.
 * SelectionCollector swaps the selection overlay and the duration label for each selected value.
 */
package app.editor.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.AppExtensionsKt;
import app.ext.ScopedViewHolder;

import com.renbetix.mobile.R;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemViewHolder extends ScopedViewHolder {
	public static final int DEFAULT_INDEX;
	/**
	 * Looked up once in the constructor, so binding code need not search the view tree again.
	 */
	public final ImageView thumbnailView;
	
	static {
		DEFAULT_INDEX = 0;
	}
	
	public final void bindFlows(Flow<?> fVar, Flow<Boolean> fVar2, kotlin.jvm.functions.Function0<kotlin.Unit> aVar) {
		Intrinsics.checkNotNullParameter(fVar, "thumbnail");
		Intrinsics.checkNotNullParameter(fVar2, "selected");
		Intrinsics.checkNotNullParameter(aVar, "onSelect");
		// Resets text left from the item shown before; to show a duration, call setDuration after
		// bindFlows.
		setDuration(null);
		// The thumbnail flow is only collected; whatever it does to the view happens inside its
		// own operators.
		AppExtensionsKt.collectInScope(fVar, getImagesScope());
		// Each click emitted by the item view calls aVar once.
		AppExtensionsKt.collectInScope(FlowKt.onEach(AppExtensionsKt.clicksFlow(this.itemView), new MediaItemBindAction(aVar, null)), getImagesScope());
		// The instance made here has no continuation; each value reaches invoke, which builds a
		// bound copy through create.
		AppExtensionsKt.collectInScope(FlowKt.onEach(fVar2, new SelectionCollector(null)), getImagesScope());
	}
	
	public final void setDuration(String str) {
		TextView textView = (TextView) this.itemView.findViewById(R.id.txtDuration);
		Intrinsics.checkNotNullExpressionValue(textView, "txtDuration");
		textView.setText(str);
	}
	
	
	public MediaItemViewHolder(ViewGroup viewGroup) {
		super(viewGroup, R.layout.viewholder_media_stock_item);
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		View view = this.itemView;
		Intrinsics.checkNotNullExpressionValue(view, "itemView");
		ImageView imageView = (ImageView) view.findViewById(R.id.imgThumbnail);
		Intrinsics.checkNotNullExpressionValue(imageView, "itemView.imgThumbnail");
		this.thumbnailView = imageView;
	}
	
	@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.media.MediaItemViewHolder$bind$2", f = "MediaItemViewHolder.kt", l = {}, m = "invokeSuspend")
	public final class SelectionCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Boolean, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
		// Copied from the emitted Boolean in create, then read once in invokeSuspend.
		public boolean isSelected;
		
		public SelectionCollector(kotlin.coroutines.Continuation dVar) {
			super(2, dVar);
		}
		
		@Override
		public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
			Intrinsics.checkNotNullParameter(dVar, "completion");
			SelectionCollector selectionCollector = new SelectionCollector(dVar);
			selectionCollector.isSelected = ((Boolean) obj).booleanValue();
			return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) selectionCollector;
		}
		
		@Override // kotlin.jvm.functions.Function2
		public final Object invoke(Boolean bool, kotlin.coroutines.Continuation<? super kotlin.Unit> dVar) {
			// Each selected value gets its own instance, so separate values never share
			// isSelected.
			return ((SelectionCollector) (Object) create(Boolean.valueOf(bool.booleanValue()), dVar)).invokeSuspend(kotlin.Unit.INSTANCE);
		}
		
		@Override
		public final Object invokeSuspend(Object obj) {
			AppExtensionsKt.throwOnFailure(obj);
			boolean z = this.isSelected;
			RecyclerView.ViewHolder b0Var = MediaItemViewHolder.this;
			int i = MediaItemViewHolder.DEFAULT_INDEX;
			View itemView = b0Var.itemView;
			Group group = (Group) itemView.findViewById(R.id.grpSelection);
			Intrinsics.checkNotNullExpressionValue(group, "grpSelection");
			// When selected, the selection group is VISIBLE (0) and the duration label GONE (8);
			// when not selected, the reverse.
			group.setVisibility(z ? 0 : 8);
			TextView view = (TextView) itemView.findViewById(R.id.txtDuration);
			Intrinsics.checkNotNullExpressionValue(view, "txtDuration");
			view.setVisibility(z ? 8 : 0);
			return kotlin.Unit.INSTANCE;
		}
	}
}
