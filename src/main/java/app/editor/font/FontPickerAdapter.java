/*
 * Lays out a font list for a RecyclerView with four fixed rows around it: a header, a copy of the
 * selected font, an all-fonts label, every font, then a footer. getItemViewType turns a position
 * into one of five types. onCreateViewHolder picks a layout for each type, and onBindViewHolder
 * maps positions back to list indexes. Each holder gets the adapter's coroutine scope, and
 * recycling a holder cancels its jobs.
 */
package app.editor.font;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renbetix.mobile.R;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

public final class FontPickerAdapter extends RecyclerView.Adapter<FontItemViewHolder> {
	public final List<FontItem> items;
	public final CoroutineScope scope;
	/**
	 * Index into items for the font shown at position 1; it must be a valid index whenever that
	 * row is bound.
	 */
	public final int selectedIndex;

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public int getItemViewType(int i) {
		// Positions 0 to 2 use their own number as their type, the last position is type 4, and
		// every other position is type 3. With 5 fonts the count is 9: positions 3 to 7 are type 3
		// and position 8 is type 4.
		if (i != 0 && i != 1 && i != 2) {
			return i != getItemCount() - 1 ? 3 : 4;
		}
		return i;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public void onBindViewHolder(FontItemViewHolder fontItemViewHolder, int i) {
		FontItem fontItem;
		FontItemViewHolder fontItemViewHolder2 = fontItemViewHolder;
		Intrinsics.checkNotNullParameter(fontItemViewHolder2, "holder");
		int itemViewType = fontItemViewHolder2.getItemViewType();
		if (itemViewType == 1) {
			// Position 1 always shows the font at selectedIndex, repeating it above the full list.
			fontItem = this.items.get(this.selectedIndex);
		} else if (itemViewType != 3) {
			// The header, all-fonts label and footer rows have nothing to bind.
			return;
		} else {
			// Three fixed rows come before the list, so position 3 shows items[0] and position 7
			// shows items[4].
			fontItem = this.items.get(i - 3);
		}
		fontItemViewHolder2.bind(fontItem);
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public FontItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// Types 1 and 3 share the item layout; types 0, 2 and 4 get the header, all-fonts and
		// footer layouts.
		FontItemViewHolder fontItemViewHolder = new FontItemViewHolder(viewGroup, i != 0 ? i != 2 ? i != 4 ? R.layout.text_style_font_picker_item : R.layout.text_style_font_picker_footer : R.layout.text_style_font_picker_all_fonts : R.layout.text_style_font_picker_header);
		fontItemViewHolder.setScope(this.scope);
		return fontItemViewHolder;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public void onViewRecycled(FontItemViewHolder fontItemViewHolder) {
		FontItemViewHolder fontItemViewHolder2 = fontItemViewHolder;
		Intrinsics.checkNotNullParameter(fontItemViewHolder2, "holder");
		// RecyclerView calls this when a holder is set aside for reuse, so its jobs are cancelled
		// before it is bound to another position.
		fontItemViewHolder2.cancelJobs();
	}

	public FontPickerAdapter(CoroutineScope d0Var, List<? extends FontItem> list, int i) {
		Intrinsics.checkNotNullParameter(d0Var, "scope");
		Intrinsics.checkNotNullParameter(list, "list");
		this.scope = d0Var;
		this.items = (List<FontItem>) list;
		this.selectedIndex = i;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.Adapter
	public int getItemCount() {
		// The four extra rows are the header, the selected font, the all-fonts label and the
		// footer.
		return this.items.size() + 4;
	}
}
