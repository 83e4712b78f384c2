/*
 * Reads only status and status_text, because the null body handler makes parseStreamed skip the
 * body value. callback runs once after the object is closed, and only if status was not OK and
 * status_text arrived before any OK status. Reader exceptions propagate unwrapped.
 */
package app.api.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/* Parses a streamed response without a body handler; an error text goes to callback. */
public final class StreamBodyHandler extends Lambda<Unit> implements Function1<InputStream, Unit> {
    public final Function1<? super String, Unit> callback;
    public final VideoApiClient overrideServerApi;

    public StreamBodyHandler(final VideoApiClient client, final Function1<? super String, Unit> callback) {
        super(1);

        this.overrideServerApi = client;
        this.callback = callback;
    }

    @Override
    public Unit invoke(InputStream inputStream) {
        overrideServerApi.json.parseStreamed(inputStream, null, callback);
        return Unit.INSTANCE;
    }
}
