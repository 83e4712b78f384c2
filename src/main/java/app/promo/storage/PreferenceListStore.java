/*
 * Reads a list of strings from SharedPreferences entries named key + index, for indexes 0 to
 * maximumSize - 1.
 */
package app.promo.storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PreferenceListStore implements ListSource {

    public final String key;
    public final int maximumSize;
    public final SharedPreferences storage;

    public PreferenceListStore(SharedPreferences storage, String key, int maximumSize) {
        this.storage = storage;
        this.key = key;
        this.maximumSize = maximumSize;
    }

    @Override
    public void loadList(String key, Function1<? super List<String>, Unit> onDataReceived) {
        Intrinsics.checkNotNullParameter(onDataReceived, "onDataReceived");

        List<String> values = readAll();
        // The callback runs synchronously on the caller's thread.
        onDataReceived.invoke(values);
    }

    /**
     * Missing entries are skipped, which closes any gaps. For example, with key "recent",
     * maximumSize 3 and only recent0 = "a" and recent2 = "c" stored, the result is ["a", "c"]. A
     * maximumSize of zero or less gives an empty range and an empty list.
     */
    public final List<String> readAll() {
        List<String> result = new ArrayList<>();

        for (int i : RangesKt.until(0, maximumSize)) {
            String value = storage.getString(key + i, null);
            if (value != null)
                result.add(value);
        }

        return result;
    }
}
