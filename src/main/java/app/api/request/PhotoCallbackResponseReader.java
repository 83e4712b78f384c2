/*
 * A one-argument function object for the profile-photo callback reply: invoke passes the stream to
 * the ResponseParser given at construction, with a lambda that has Gson read the body as
 * AwsUploadProfilePhotoCallback.
 */
package app.api.request;

import app.net.post.HttpRequest;
import app.net.response.ApiResult;
import app.net.response.ResponseParser;
import com.renbetix.server.api.data.AwsUploadProfilePhotoCallback;
import java.io.InputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the aws-upload-profile-photo-callback reply, which carries the new photo's URL.
 */
public final class PhotoCallbackResponseReader extends Lambda<ApiResult<AwsUploadProfilePhotoCallback>>
        implements Function1<InputStream, ApiResult<AwsUploadProfilePhotoCallback>> {
    public final ResponseParser parser;

    public PhotoCallbackResponseReader(HttpRequest request, ResponseParser parser) {
        super(1);
        this.parser = parser;
    }

    @Override
    public ApiResult<AwsUploadProfilePhotoCallback> invoke(InputStream body) {
        // How the ApiResult is built from the reply is the parser's work; this reader supplies
        // only how the body is read.
        return parser.parse(body, (gson, reader) -> gson.fromJson(reader, AwsUploadProfilePhotoCallback.class));
    }
}
