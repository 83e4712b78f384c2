/*
 * Maps a successful response to ApiResult.Success(Unit) without reading the body; the shared
 * INSTANCE holds no state.
 */
package app.net.post;

import java.io.InputStream;

import app.net.response.ApiResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResponseMapper extends Lambda<ApiResult<Unit>> implements Function1<InputStream, ApiResult<Unit>> {
    public static final EmptyResponseMapper INSTANCE = new EmptyResponseMapper();

    public EmptyResponseMapper() {
        super(1);
    }

    @Override
    public final ApiResult<Unit> invoke(InputStream inputStream) {
        // The stream must be non-null, which ResponseHandler guarantees on its onRead path, but it
        // is never read here.
        Intrinsics.checkNotNullParameter(inputStream, "it");
        return new ApiResult.Success(Unit.INSTANCE);
    }
}
