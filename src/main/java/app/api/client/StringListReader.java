/*
 * Reads a response stream that holds one JSON array of strings into a new ArrayList, kept in
 * document order. The reader comes from the owning GsonHttpClient's Gson.
 */
package app.api.client;

import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class StringListReader extends Lambda<List<String>> implements Function1<InputStream, List<String>> {
    public final GsonHttpClient owner;

    public StringListReader(final GsonHttpClient jsonClient) {
        super(1);
        this.owner = jsonClient;
    }

    @Override
    public List<String> invoke(InputStream it) {
        try {
            final List<String> result = new ArrayList<>();
            final JsonReader reader = this.owner.gson.newJsonReader(new InputStreamReader(it));
            // The top level must be an array, or beginArray throws. For example, [] yields an
            // empty list.
            reader.beginArray();
            while (reader.hasNext()) {
                // nextString also accepts numbers and returns their text. A null, object or nested
                // array element throws.
                String nextString = reader.nextString();
                result.add(nextString);
            }
            reader.endArray();
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked IOException leave without wrapping.
        throw (T) thrown;
    }
}
