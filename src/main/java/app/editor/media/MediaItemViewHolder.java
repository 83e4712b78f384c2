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

import l0.a.f2.e0;
import l0.a.f2.f;

import w0.w.c.k;

/**
 * Media tile holder. All collectors run in the holder's scope, so cancelling that scope stops them
 * when the holder is reused.
 */
public final class MediaItemViewHolder extends ScopedViewHolder {
	public static final int DEFAULT_INDEX;
	public final ImageView thumbnailView;
	
	static {
		DEFAULT_INDEX = 0;
	}
	
	/**
	 * Each call starts three collectors: thumbnail, clicks and selection. Calling it again without
	 * cancelling the scope adds more collectors.
	 */
	public final void bindFlows(f<?> fVar, f<Boolean> fVar2, w0.w.b.a<w0.p> aVar) {
		k.e(fVar, "thumbnail");
		k.e(fVar2, "selected");
		k.e(aVar, "onSelect");
		// Clears duration text left from a previous binding.
		setDuration(null);
		// The thumbnail flow is collected only for its side effects; its values are not read here.
		AppExtensionsKt.collectInScope(fVar, getScope());
		// Every click emission calls onSelect.
		AppExtensionsKt.collectInScope(new e0(AppExtensionsKt.clicksFlow(this.itemView), new MediaItemBindAction(aVar, null)), getScope());
		// Selection state toggles the selection overlay and the duration label as opposites.
		AppExtensionsKt.collectInScope(new e0(fVar2, new SelectionCollector(null)), getScope());
	}
	
	public final void setDuration(String str) {
		TextView textView = (TextView) this.itemView.findViewById(R.id.txtDuration);
		k.d(textView, "txtDuration");
		textView.setText(str);
	}
	
	
	public MediaItemViewHolder(ViewGroup viewGroup) {
		super(viewGroup, R.layout.viewholder_media_stock_item);
		k.e(viewGroup, "parent");
		View view = this.itemView;
		k.d(view, "itemView");
		ImageView imageView = (ImageView) view.findViewById(R.id.imgThumbnail);
		k.d(imageView, "itemView.imgThumbnail");
		this.thumbnailView = imageView;
	}
	
	@w0.u.k.a.e(c = "com.talvelia.promo.editor.media.MediaItemViewHolder$bind$2", f = "MediaItemViewHolder.kt", l = {}, m = "invokeSuspend")
	public final class SelectionCollector extends w0.u.k.a.i implements w0.w.b.p<Boolean, w0.u.d<? super w0.p>, Object> {
		public boolean isSelected;
		
		public SelectionCollector(w0.u.d dVar) {
			super(2, dVar);
		}
		
		@Override
		public final w0.u.d<w0.p> create(Object obj, w0.u.d<?> dVar) {
			k.e(dVar, "completion");
			SelectionCollector selectionCollector = new SelectionCollector(dVar);
			selectionCollector.isSelected = ((Boolean) obj).booleanValue();
			return (w0.u.d<w0.p>) (w0.u.d) selectionCollector;
		}
		
		@Override // w0.w.b.p
		public final Object invoke(Boolean bool, w0.u.d<? super w0.p> dVar) {
			// Builds an instance for this value and runs it immediately.
			return ((SelectionCollector) (Object) create(Boolean.valueOf(bool.booleanValue()), dVar)).invokeSuspend(w0.p.a);
		}
		
		@Override
		public final Object invokeSuspend(Object obj) {
			AppExtensionsKt.throwOnFailure(obj);
			boolean z = this.isSelected;
			RecyclerView.b0 b0Var = MediaItemViewHolder.this;
			int i = MediaItemViewHolder.DEFAULT_INDEX;
			View itemView = b0Var.itemView;
			Group group = (Group) itemView.findViewById(R.id.grpSelection);
			k.d(group, "grpSelection");
			// When selected, the selection group is shown and the duration label is hidden; when
			// not selected, the reverse.
			group.setVisibility(z ? 0 : 8);
			TextView view = (TextView) itemView.findViewById(R.id.txtDuration);
			k.d(view, "txtDuration");
			view.setVisibility(z ? 8 : 0);
			return w0.p.a;
		}
	}
}
