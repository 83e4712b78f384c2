/*
 * Wraps a ResponseParser as a one-argument function that turns a response body stream into an
 * ApiResult of Profile, using ProfileReader.INSTANCE for the JSON step.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.HttpRequest;
import com.renbetix.server.sync.model.auth.Profile;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileStreamParserB extends Lambda<ApiResult<Profile>> implements Function1<InputStream, ApiResult<Profile>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept for invoke; the request argument is not stored.
     */
    public ProfileStreamParserB(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<Profile> invoke(InputStream body) {
        // Stream handling and errors are left entirely to ResponseParser.parse.
        return parser.parse(body, ProfileReader.INSTANCE);
    }
}
