/*
 * Decodes one JSON string into a GenericPayload using the owning bridge's Gson, so decoding
 * follows whatever settings that Gson carries.
 */
package app.api.js;

import com.renbetix.server.api.data.GenericPayload;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayloadDecoder extends Lambda<GenericPayload> implements Function1<String, GenericPayload> {
    public final EditorServiceBridge $owner;

    public PayloadDecoder(EditorServiceBridge editorServiceBridge) {
        super(1);
        this.$owner = editorServiceBridge;
    }

    @Override
    public GenericPayload invoke(String str) {
        String str2 = str;
        Intrinsics.checkNotNullParameter(str2, "it");
        // A null string is rejected before parsing. Malformed JSON lets Gson's JsonSyntaxException
        // propagate to the caller.
        return (GenericPayload) this.$owner.getGson().fromJson(str2, GenericPayload.class);
    }
}
