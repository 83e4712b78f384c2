/*
 * Parses a response body stream into an ApiResult of User by passing it to a ResponseParser
 * together with UserDeserializer.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import com.renbetix.server.sync.model.auth.User;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoStreamReader extends Lambda<ApiResult<User>> implements Function1<InputStream, ApiResult<User>> {
    public final ResponseParser $converter;

    public VideoStreamReader(HttpRequest httpRequest, ResponseParser responseParser) {
        super(1);
        this.$converter = responseParser;
    }

    @Override
    public ApiResult<User> invoke(InputStream inputStream) {
        InputStream inputStream2 = inputStream;
        Intrinsics.checkNotNullParameter(inputStream2, "it");
        // The stream was checked for null just above. The parser decides how the body and any
        // error status are turned into the ApiResult.
        return this.$converter.parse(inputStream2, UserDeserializer.INSTANCE);
    }
}
