/*
 * Keeps a bounded list of recent screens, oldest first, and skips a screen equal to the last one.
 */
package app.reporting.v1.tracking;

import com.talvelia.promo.events.Screen;

import java.util.ArrayList;
import java.util.List;

public final class ScreenHistory {
    public final List<Screen> screens = new ArrayList<>();
    public final int capacity;

    public ScreenHistory() {
		capacity = 10;
	}

    public final boolean recordScreen(Screen screen) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
		// Only the last entry is compared: A, B, A is stored in full, while A, A keeps one A and
		// returns false.
		if ((Screen) kotlin.collections.CollectionsKt.lastOrNull(screens) == screen) {
			return false;
		}
		// Drop the oldest screen once the history is full
		if (screens.size() == capacity) {
			screens.remove(0);
		}
		screens.add(screen);
		return true;
	}

    public final boolean trackScreen(Screen screen) {
		return recordScreen(screen);
	}

    public ScreenHistory(int capacity, int mask) {
		// Bit 1 of mask chooses the default of 10. For example, (5, 0) gives 5 and (5, 1) gives
		// 10.
		this.capacity = (mask & 1) != 0 ? 10 : capacity;
	}
}
