/*
 * A one-argument function object for the report-template-viewed reply: invoke hands the stream to
 * the owning VideoApiClient's json parser, and the stateless ReportBodyGsonReader reads the body
 * into the ApiResult.
 */
package app.api.client;

import app.net.response.ApiResult;
import com.renbetix.server.api.data.ReportTemplateViewedBody;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/**
 * Reads the report-template-viewed reply into ReportTemplateViewedBody.
 */
public final class ApiStreamReader extends Lambda<ApiResult<ReportTemplateViewedBody>> implements Function1<InputStream, ApiResult<ReportTemplateViewedBody>> {
    public final VideoApiClient owner;

    public ApiStreamReader(final VideoApiClient client) {
        // Arity 1 matches the single stream argument of invoke.
        super(1);
        this.owner = client;
    }

    @Override
    public ApiResult<ReportTemplateViewedBody> invoke(InputStream inputStream) {
        return owner.json.parseResponse(inputStream, ReportBodyGsonReader.INSTANCE);
    }
}
