package app.api.request;

import e.e.d.Gson;
import e.e.d.f0.JsonReader;
import w0.Unit;
import w0.w.b.Function2;
import w0.w.c.Lambda;

/**
 * Stateless singleton that reads a Unit with the caller's Gson and reader.
 */
public final class UnitStreamParser extends Lambda<Unit> implements Function2<Gson, JsonReader, Unit> {
    public static final UnitStreamParser INSTANCE = new UnitStreamParser();

    public UnitStreamParser() {
        super(2);
    }

    @Override
    public final Unit invoke(Gson gson, JsonReader jsonReader) {
        return (Unit) e.c.b.a.a.M(gson, "gson", jsonReader, "reader", jsonReader, Unit.class);
    }
}
