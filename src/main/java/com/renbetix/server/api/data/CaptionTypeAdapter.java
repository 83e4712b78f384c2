package com.renbetix.server.api.data;

import e.e.d.a0;
import e.e.d.f0.a;
import e.e.d.f0.c;
import e.e.d.k;
import e.e.d.q;
import e.e.d.u;

import java.io.IOException;

import w0.h;

/**
 * Builds a Caption from JSON. The fields may come in any order. Writing always throws.
 */
public final class CaptionTypeAdapter extends a0<Caption> {

    private final k gson = new k();

    @Override
    public Caption read(a reader) throws IOException {
        w0.w.c.k.e(reader, "reader");

        AbstractData data = null;
        CaptionTimeline timeline = null;
        CaptionConfig config = null;
        CaptionType type = null;
        String guid = null;
        String dataAsString = null;

        reader.c();
        while (reader.K()) {
            String name = reader.d0();
            if (name == null) {
                reader.v0();
                continue;
            }
            switch (name) {
                case "type":
                    String typeName = reader.l0();
                    // A missing or unknown type string leaves type null, and the check after the
                    // loop then throws.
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
                    boolean lenient = reader.g;
                    reader.g = true;
                    q element;
                    try {
                        element = e.e.a.g.a.A0(reader);
                    } catch (StackOverflowError | OutOfMemoryError error) {
                        throw new u("Failed parsing JSON source: " + reader + " to Json", error);
                    } finally {
                        reader.g = lenient;
                    }
                    // Kept as text because its class depends on "type", which may come later in
                    // the same object.
                    dataAsString = element.toString();
                    break;
                }
                case "config":
                    config = gson.b(reader, CaptionConfig.class);
                    break;
                case "guid":
                    guid = reader.l0();
                    break;
                case "timeline":
                    timeline = gson.b(reader, CaptionTimeline.class);
                    break;
                default:
                    reader.v0();
            }
        }
        reader.H();

        // Decoded only after the loop, once type is known. Any type other than OUTRO is read as
        // CaptionData.
        data = type == CaptionType.OUTRO ?
                gson.c(dataAsString, OutroData.class) :
                gson.c(dataAsString,  CaptionData.class);

        // config, guid, timeline and type are required, and a missing one throws. data is not
        // checked.
        if (config == null) throw new IllegalStateException();
        if (guid == null)   throw new IllegalStateException();
        if (timeline == null) throw new IllegalStateException();
        if (type == null)   throw new IllegalStateException();
        return new Caption(config, data, guid, timeline, type);
    }

    @Override
    public void write(c out, Caption value) {
        w0.w.c.k.e(out, "out");
        w0.w.c.k.e(value, "value");
        throw new h("Not supported");
    }
}
