/*
 * Wraps a ResponseParser as a one-argument function that turns a response body stream into an
 * ApiResult of NewAvatarData, handing the JSON step to AvatarDataReader.INSTANCE.
 */
package app.api.request;

import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import app.net.post.HttpRequest;
import com.renbetix.server.sync.model.auth.NewAvatarData;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarStreamParser extends Lambda<ApiResult<NewAvatarData>> implements Function1<InputStream, ApiResult<NewAvatarData>> {
    public final ResponseParser parser;

    /**
     * Only the parser is kept; the request argument is not stored.
     */
    public AvatarStreamParser(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<NewAvatarData> invoke(InputStream body) {
        // Reading, closing and failure of the stream are left to ResponseParser.parse.
        return parser.parse(body, AvatarDataReader.INSTANCE);
    }
}
