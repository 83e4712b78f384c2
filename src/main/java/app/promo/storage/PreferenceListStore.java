package app.promo.storage;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import w0.p;
import w0.w.b.l;
import w0.w.c.k;
import w0.z.g;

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
    public void loadList(String key, l<? super List<String>, p> onDataReceived) {
        k.e(onDataReceived, "onDataReceived");

        List<String> values = readAll();
        onDataReceived.invoke(values);
    }

    public final List<String> readAll() {
        List<String> result = new ArrayList<>();

        for (int i : g.h(0, maximumSize)) {
            // Each entry is stored under key plus index, e.g. "recent" and 2 give "recent2".
            // Missing entries are skipped, so gaps close up in the result.
            String value = storage.getString(key + i, null);
            if (value != null)
                result.add(value);
        }

        return result;
    }
}
