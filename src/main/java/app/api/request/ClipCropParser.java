/*
 * Holds a single stateless callback that turns a Gson instance and a JsonReader into a ClipCrop
 * via GsonHelper.fromJson; ClipCropStreamParseFunction hands it to ResponseParser.parse.
 */
package app.api.request;

import app.util.GsonHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.api.data.ClipCrop;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ClipCropParser extends Lambda<Object> implements Function2<Gson, JsonReader, Object> {
    /**
     * Created by the static block when the class initializes.
     */
    public static final ClipCropParser instance;

    static {
        ClipCropParser clipCropParser = new ClipCropParser();
        instance = clipCropParser;
    }

    public ClipCropParser() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Gson gson, JsonReader reader) {
        // The target type is fixed to ClipCrop.class.
        return GsonHelper.fromJson(gson, "gson", reader, "reader", reader, ClipCrop.class);
    }
}
