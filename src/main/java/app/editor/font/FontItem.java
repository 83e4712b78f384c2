package app.editor.font;

import l0.a.f2.f;

import w0.p;
import w0.w.b.l;
import w0.w.c.g;
import w0.w.c.k;

/**
 * Base for font picker rows. Every row has a thumbnail path and a title.
 */
public abstract class FontItem {
	public final String thumbnailPath;
	public final String title;

	/**
	 * A row that can be selected. Its selected state is observed from a flow, and its click action
	 * is a suspending callback.
	 */
	public static final class SelectableFontItem extends FontItem {
		public final l<w0.u.d<? super p>, Object> onClickAction;
		public final f<Boolean> selectedFlow;

		public SelectableFontItem(String str, String str2, f<Boolean> fVar, l<? super w0.u.d<? super p>, ? extends Object> lVar) {
			super(str, str2, null);
			k.e(str, "thumbnailPath");
			k.e(str2, "title");
			k.e(fVar, "selected");
			k.e(lVar, "onClick");
			this.selectedFlow = fVar;
			// The cast only narrows the callback's generic type; the object is unchanged.
			this.onClickAction = (l<w0.u.d<? super p>, Object>) (l) lVar;
		}
	}

	public FontItem(String str, String str2, g gVar) {
		this.thumbnailPath = str;
		this.title = str2;
	}

	public static final class PlainFontItem extends FontItem {
		public PlainFontItem(String str, String str2) {
			super(str, str2, null);
			k.e(str, "thumbnailPath");
			k.e(str2, "title");
		}
	}
}
