/*
 * POST client for a fixed video service address, with one StatusResponseParser shared by all its
 * calls. autocomplete posts a single form field and reads the reply as search suggestions. HTTP
 * errors are handled by an HttpErrorThrower bound to the request's connection.
 */
package app.api.request;

import app.net.logging.HttpLogger.LogLevel;
import app.net.post.HttpErrorThrower;
import app.net.post.HttpRequest;
import app.net.post.PostRequest;
import app.net.response.ApiResult;
import app.net.response.StatusResponseParser;
import com.renbetix.server.sync.model.media.SearchTextSuggestionsBody;
import kotlin.Pair;

public final class VideoApiClient extends PostRequest {
    public final StatusResponseParser cache;
    public final String endpoint;

    public VideoApiClient() {
        // Passes 1 as the flag, so bit 0 is set and logging defaults to NONE.
        this(null, 1);
    }

    public VideoApiClient(LogLevel logLevel, int i) {
        super((i & 1) != 0 ? LogLevel.NONE : logLevel);
        this.cache = new StatusResponseParser(false);
        this.endpoint = app.net.BaseAddress.of("https://service.example/api/videos/api/");
    }

    /**
     * Search suggestions: words that complete the typed keyword.
     */
    public final ApiResult<SearchTextSuggestionsBody> autocomplete(String keyword) {
        HttpRequest request = this.post(this.endpoint + "autocomplete");
        request.writeForm(new Pair<>("keyword", keyword));
        // The success parser is built around this request and the shared cache. The error handler
        // gets the same connection the form was written to.
        return request.readResponse(new SearchTextSuggestionsStreamParseFunction(request, this.cache), new HttpErrorThrower<>(request.connection));
    }
}
