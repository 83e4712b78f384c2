/*
 * Reads a Caption from one JSON object, field by field, with a streaming JsonReader. The "data"
 * field is kept as raw JSON text and decoded only after the whole object has been read, because
 * its target class depends on "type", which may come later in the object. "config" and "timeline"
 * are decoded with a private Gson instance, and unknown fields are skipped. Writing always throws.
 */
package com.renbetix.server.api.data;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.internal.Streams;

import java.io.IOException;

import kotlin.NotImplementedError;

public final class CaptionTypeAdapter extends TypeAdapter<Caption> {

    private final Gson gson = new Gson();

    @Override
    public Caption read(JsonReader reader) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reader, "reader");

        AbstractData data = null;
        CaptionTimeline timeline = null;
        CaptionConfig config = null;
        CaptionType type = null;
        String guid = null;
        String dataAsString = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name == null) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "type":
                    String typeName = reader.nextString();
                    // Any string other than "outro" or "caption" leaves type null, which later
                    // fails the required-field check.
                    switch (typeName == null ? "" : typeName) {
                        case "outro":
                            type = CaptionType.OUTRO;
                            break;
                        case "caption":
                            type = CaptionType.CAPTION;
                            break;
                        default:
                            type = null;
                    }
                    break;
                case "data": {
                    // Parse the raw element leniently, then restore the reader's previous mode
                    boolean lenient = reader.isLenient();
                    reader.setLenient(true);
                    JsonElement element;
                    try {
                        element = Streams.parse(reader);
                    } catch (StackOverflowError | OutOfMemoryError error) {
                        throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", error);
                    } finally {
                        reader.setLenient(lenient);
                    }
                    // Stored as compact text so it can be parsed again once the type is known.
                    dataAsString = element.toString();
                    break;
                }
                case "config":
                    config = gson.fromJson(reader, CaptionConfig.class);
                    break;
                case "guid":
                    guid = reader.nextString();
                    break;
                case "timeline":
                    timeline = gson.fromJson(reader, CaptionTimeline.class);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();

        // OUTRO selects OutroData; CAPTION or a still-null type selects CaptionData. If "data" was
        // absent, the string is null and Gson returns null for it.
        data = type == CaptionType.OUTRO ?
                gson.fromJson(dataAsString, OutroData.class) :
                gson.fromJson(dataAsString,  CaptionData.class);

        // config, guid, timeline and type are required; a missing one throws a message-less
        // IllegalStateException, after data has already been decoded.
        if (config == null) throw new IllegalStateException();
        if (guid == null)   throw new IllegalStateException();
        if (timeline == null) throw new IllegalStateException();
        if (type == null)   throw new IllegalStateException();
        return new Caption(config, data, guid, timeline, type);
    }

    @Override
    public void write(JsonWriter out, Caption value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        throw new NotImplementedError("Not supported");
    }
}
