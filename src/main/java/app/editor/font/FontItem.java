/*
 * Models the rows of the font picker. Every font carries a thumbnail path and a title. The
 * selectable kind also has a Boolean flow for its selected state and a suspending click action.
 * FontPickerAdapter binds these items to its view holders by list index.
 */
package app.editor.font;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FontItem {
	public final String thumbnailPath;
	public final String title;

	public static final class SelectableFontItem extends FontItem {
		/**
		 * The function takes only a Continuation, so it is a suspend function with no other
		 * arguments, and it must be run from a coroutine.
		 */
		public final Function1<kotlin.coroutines.Continuation<? super Unit>, Object> onClickAction;
		public final Flow<Boolean> selectedFlow;

		public SelectableFontItem(String str, String str2, Flow<Boolean> fVar, Function1<? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> lVar) {
			super(str, str2, null);
			Intrinsics.checkNotNullParameter(str, "thumbnailPath");
			Intrinsics.checkNotNullParameter(str2, "title");
			Intrinsics.checkNotNullParameter(fVar, "selected");
			Intrinsics.checkNotNullParameter(lVar, "onClick");
			this.selectedFlow = fVar;
			// The double cast only narrows the wildcard type of the parameter; the same function
			// object is stored.
			this.onClickAction = (Function1<kotlin.coroutines.Continuation<? super Unit>, Object>) (Function1) lVar;
		}
	}

	/**
	 * Only the two nested subclasses call this, always passing null; the marker argument is
	 * ignored.
	 */
	public FontItem(String str, String str2, DefaultConstructorMarker gVar) {
		this.thumbnailPath = str;
		this.title = str2;
	}

	public static final class PlainFontItem extends FontItem {
		public PlainFontItem(String str, String str2) {
			super(str, str2, null);
			Intrinsics.checkNotNullParameter(str, "thumbnailPath");
			Intrinsics.checkNotNullParameter(str2, "title");
		}
	}
}
