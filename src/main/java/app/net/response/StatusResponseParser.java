/*
 * Reads one JSON object with status, status_text and body keys in a single streaming pass. The
 * caller's onBody decodes the body in place, and every other key is skipped. The reader is closed
 * on both the success path and the failure path. Status "OK" yields Success. Any other status with
 * a text yields ApiError, and a result with neither throws IllegalStateException.
 */
package app.net.response;

import app.ext.AppExtensionsKt;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 解析服务器响应数据（status、status_text、body）
 */
public class StatusResponseParser extends ResponseParser {

    public StatusResponseParser(boolean isUseLowerCaseWithUnderScore) {
        super(isUseLowerCaseWithUnderScore);
    }

    @Override
    public <T> ApiResult<T> parse(InputStream inputStream, Function2<? super Gson, ? super JsonReader, ? extends T> onBody) {
        JsonReader jsonReader = this.gson.newJsonReader(new InputStreamReader(inputStream));

        ApiResult result;
        T body;
        body = null;
        result = null;
        String status = null;
        String statusText = null;

        try {
            jsonReader.beginObject();

            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name != null) {
                    // Matches on the hash first and then confirms with equals, because different
                    // names can share a hash; a name that fails the check falls through to
                    // skipValue.
                    switch (name.hashCode()) {
                        case -891202214://status_text
                            // 状态已为 OK 时跳过 status_text
                            if (name.equals("status_text") && !"OK".equals(status)) {
                                statusText = jsonReader.nextString();
                                continue;
                            }
                            break;
                        case -892481550://status
                            if (name.equals("status")) {
                                status = jsonReader.nextString();
                                continue;
                            }
                            break;
                        case 3029410://body
                            if (name.equals("body")) {
                                Gson gson = this.gson;
                                // onBody must consume exactly the body value, or the next nextName
                                // call reads from the wrong position.
                                body = onBody.invoke(gson, jsonReader);

                                continue;
                            }
                            break;
                    }
                }
                jsonReader.skipValue();
            }
            jsonReader.endObject();
        } catch (Throwable e) {
            // Closes the reader with the cause attached, then rethrows the original throwable
            // unchanged.
            AppExtensionsKt.closeFinally(jsonReader, e);
            throw rethrow(e);
        }
        AppExtensionsKt.closeFinally(jsonReader, null);

        if ("OK".equals(status)) {
            // A missing or null body becomes Unit.INSTANCE, so Success never holds null. For
            // example, {"status":"OK"} gives Success(body=kotlin.Unit).
            result = new ApiResult.Success<>(body == null ? Unit.INSTANCE : body);
        } else if (statusText != null) {
            result = new ApiResult.ApiError(statusText);
        } else {
            throw new IllegalStateException("status_text is null but status is not OK");
        }

        return result;
    }

    // Rethrows checked reader exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
