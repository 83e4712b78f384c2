/*
 * Provides the shared stateless callback that reads a SearchTextSuggestionsBody from a Gson
 * JsonReader through GsonHelper.fromJson. SearchTextSuggestionsStreamParseFunction passes it to
 * ResponseParser.parse for each response stream.
 */
package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.media.SearchTextSuggestionsBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchTextSuggestionsBodyParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    /**
     * Created once in the static block when the class initializes.
     */
    public static final SearchTextSuggestionsBodyParser instance;

    static {
        SearchTextSuggestionsBodyParser searchTextSuggestionsBodyParser = new SearchTextSuggestionsBodyParser();
        instance = searchTextSuggestionsBodyParser;
    }

    public SearchTextSuggestionsBodyParser() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        // Target type is SearchTextSuggestionsBody.class, returned as Object.
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, SearchTextSuggestionsBody.class);
    }
}
