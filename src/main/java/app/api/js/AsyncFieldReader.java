/*
 * Reads one JSON object from a stream and returns the text of its "async" member, re-serialized as
 * compact JSON, while every other member is skipped. The value is parsed into a Gson tree with
 * leniency forced on for that one parse, and the reader's own lenient setting is restored
 * afterwards even if parsing fails. If the object has no "async" member the result is the empty
 * string. If it has several, the last one wins, because each match overwrites the result. Anything
 * thrown is rethrown unchanged through sneakyThrow, so checked exceptions escape without being
 * declared.
 */
package app.api.js;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AsyncFieldReader extends Lambda<Object> implements Function1<JsonReader, Object> {
    /**
     * One shared instance is enough, since invoke keeps no state between calls.
     */
    public static final AsyncFieldReader INSTANCE = new AsyncFieldReader();

    public AsyncFieldReader() {
        super(1);
    }

    @Override
    public Object invoke(JsonReader jsonReader) {
        try {
            JsonReader jsonReader2 = jsonReader;
            Intrinsics.checkNotNullParameter(jsonReader2, "it");
            Intrinsics.checkNotNullParameter(jsonReader2, "$this$readAsyncField");
            // The reader must be at the start of an object, or beginObject throws. The endObject
            // call below leaves the reader just past the closing brace.
            jsonReader2.beginObject();
            String str2 = "";
            while (jsonReader2.hasNext()) {
                String name = jsonReader2.nextName();
                // The hash comparison is only a quick pre-filter, and equals makes the actual
                // decision.
                if (name != null && name.hashCode() == 93127292 && name.equals("async")) {
                    // Parse the value leniently, then restore the reader's previous mode.
                    boolean lenient = jsonReader2.isLenient();
                    jsonReader2.setLenient(true);
                    JsonElement element;
                    try {
                        element = com.google.gson.internal.Streams.parse(jsonReader2);
                    } catch (StackOverflowError e1) {
                        // Very deep nesting or a very large value is reported as a
                        // JsonParseException that names the reader, instead of escaping as an
                        // Error.
                        throw new JsonParseException("Failed parsing JSON source: " + jsonReader2 + " to Json", e1);
                    } catch (OutOfMemoryError e1) {
                        throw new JsonParseException("Failed parsing JSON source: " + jsonReader2 + " to Json", e1);
                    } finally {
                        jsonReader2.setLenient(lenient);
                    }
                    // For example, a value of {"a": 1} becomes {"a":1}, and a string value x
                    // becomes the text "x" with its quotes.
                    str2 = element.toString();
                    Intrinsics.checkNotNullExpressionValue(str2, "JsonParser().parse(this).toString()");
                } else {
                    // skipValue consumes a whole nested value, so the loop stays lined up on the
                    // next member name.
                    jsonReader2.skipValue();
                }
            }
            jsonReader2.endObject();
            return str2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
