/*
 * Turns the next JSON value in a stream into MusicFilters through Gson, offered as one reusable
 * two-argument function.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.MusicFilters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MusicFiltersReader extends Lambda<MusicFilters> implements Function2<Gson, JsonReader, MusicFilters> {
    public static final MusicFiltersReader INSTANCE = new MusicFiltersReader();

    public MusicFiltersReader() {
        super(2);
    }

    @Override
    public MusicFilters invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value starting at the reader's current token and maps its fields onto
        // MusicFilters.
        return (MusicFilters)gson.fromJson(reader, MusicFilters.class);
    }
}
