/*
 * Carries the rectangle of a cell as an AnchorInfo; the constructor rejects a null rectangle.
 */
package app.state;

import android.graphics.Rect;

import app.list.AnchorInfo;

import kotlin.jvm.internal.Intrinsics;

public final class CellBounds extends AnchorInfo {
	public final Rect cellRect;

	public CellBounds(Rect cellRect) {
		Intrinsics.checkNotNullParameter(cellRect, "cellRect");
		this.cellRect = cellRect;
	}
}
