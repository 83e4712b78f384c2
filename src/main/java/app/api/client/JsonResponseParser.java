package app.api.client;

import app.net.response.ApiResult;
import app.ext.AppExtensionsKt;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.InputStream;
import java.io.InputStreamReader;

/* Json parser for the {status, status_text, body} response format */
public final class JsonResponseParser {

    /** Gson instance for parsing JSON data. */
    public final Gson gson = new Gson();

    /**
     * Parses a JSON response from an [InputStream] into an ApiResult.
     *
     * @param inputStream the InputStream containing the JSON data
     * @param onBody the callback to parse the body data
     * @return the parsed ApiResult
     */
    public final <T> ApiResult<T> parseResponse(
        InputStream inputStream,
        Function2<? super Gson, ? super JsonReader, ? extends T> onBody
    ) {
        try {
            JsonReader reader = gson.newJsonReader(new InputStreamReader(inputStream));
            Object body = null;
            String error = null;
            // ok stays false unless a status of "OK" is seen, so a missing status counts as
            // failure.
            boolean ok = false;

            try {
                reader.beginObject();
                while (reader.hasNext()) {

                    switch (reader.nextName()) {

                        case "status_text" -> {
                            // status_text is kept only while status is not yet OK. After an OK
                            // status it leaves the switch and is skipped.
                            if (!ok) {
                                error = reader.nextString();
                                continue;
                            }
                        }
                        case "status" -> {
                            // Keys may come in any order. A later status overrides an earlier one,
                            // and text read before an OK status is ignored because ok wins.
                            ok = "OK".equals(reader.nextString());
                            continue;
                        }
                        case "body" -> {
                            // onBody must consume exactly the body value; leftover tokens break
                            // the next nextName. It may return null.
                            body = onBody.invoke(gson, reader);
                            continue;
                        }
                    }
                    // Unknown keys, and status_text after OK, are skipped whole, nested values
                    // included.
                    reader.skipValue();
                }
                reader.endObject();
            } catch (Throwable e) {
                // closes the reader while keeping e as the primary failure
                AppExtensionsKt.closeFinally(reader, e);
                throw e;
            }
            // On success the reader is closed here; the catch above closes it on failure.
            AppExtensionsKt.closeFinally(reader, null);

            // OK wins. Otherwise status_text gives ApiError, and if neither, e.g.
            // {"status":"FAIL"}, an IllegalStateException is thrown. A missing or null body still
            // yields Success, with Unit as data.
            if (ok) {
                return new ApiResult.Success(body != null ? body : Unit.INSTANCE);
            } else if (error != null) {
                return new ApiResult.ApiError(error);
            } throw new IllegalStateException("status_text is null but status is not OK");
        } catch (Throwable thrown) {
            // Rethrows the original exception type, including IOException, without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Parses a json stream and invokes specialized handlers depending
     * on the part being read.
     *
     * @param inputStream the input stream with the JSON data
     * @param onBody handler invoked with the reader positioned at the body value; it
     * must consume the value. If null, the body is skipped.
     * @param onError optional handler that is called once with the error text if status
     * is not OK and error text is present
     */
    public final void parseStreamed(
            InputStream inputStream,
            Function2<? super Gson, ? super JsonReader, Unit> onBody,
            Function1<? super String, Unit> onError
    ) {
        try {
            JsonReader reader = gson.newJsonReader(new InputStreamReader(inputStream));
            boolean ok = false;
            String error = null;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "status_text" -> {
                        if (!ok) {
                            error = reader.nextString();
                            continue;
                        }
                    }
                    case "status" -> {
                        ok = "OK".equals(reader.nextString());
                        continue;
                    }
                    case "body" -> {
                        // With onBody null the body is skipped; otherwise onBody must consume the
                        // value itself.
                        if (onBody != null && (onBody.invoke(gson, reader) != null)) continue;
                    }
                }
                reader.skipValue();
            }
            reader.endObject();
            reader.close();
            // onError runs at most once, only after the whole object has been read, and never when
            // status is OK.
            if (!ok && error != null && onError != null) onError.invoke(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw rethrow(e); it never
        // actually returns.
        throw (T) thrown;
    }
}
