/*
 * Binds the body value of a {status, status_text, body} response to a ReportTemplateViewedBody
 * with the supplied Gson. It fits the onBody slot of JsonResponseParser.parseResponse and leaves
 * the reader just past that value.
 */
package app.api.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.ReportTemplateViewedBody;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReportBodyGsonReader extends Lambda<ReportTemplateViewedBody> implements Function2<Gson, JsonReader, ReportTemplateViewedBody> {
    /**
     * Holds no state, so one instance can be shared by every parse.
     */
    public static final ReportBodyGsonReader INSTANCE = new ReportBodyGsonReader();

    public ReportBodyGsonReader() {
        super(2);
    }

    @Override
    public ReportTemplateViewedBody invoke(Gson gson, JsonReader jsonReader) {
        return (ReportTemplateViewedBody) gson.fromJson(jsonReader, ReportTemplateViewedBody.class);
    }
}
