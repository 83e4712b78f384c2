/*
 * Reads the "status" column from the cursor's current row, returning null when that column holds
 * SQL NULL and otherwise the value boxed as an Integer.
 */
package app.image.download;

import android.database.Cursor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CursorStatusReader extends Lambda implements Function0 {
    public final Cursor cursor;

    public CursorStatusReader(Cursor cursor) {
        super(0);
        this.cursor = cursor;
    }

    @Override
    public Object invoke() {
        Cursor c = cursor;
        int columnIndex = c.getColumnIndex("status");
        return c.isNull(columnIndex) ? null : Integer.valueOf(c.getInt(columnIndex));
    }
}
