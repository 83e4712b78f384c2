/*
 * Feeds a response stream to the owning client's parseStreamed with no body handler, so any body
 * is skipped. callback receives status_text only when status is not OK. invoke returns Unit once
 * the whole object has been read.
 */
package app.api.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/* Parses a streamed response without a body handler; an error text goes to callback. */
public final class StreamHandler extends Lambda<Unit> implements Function1<InputStream, Unit> {

    public final Function1<? super String, Unit> callback;
    public final VideoApiClient overrideServerApi;

    public StreamHandler(final VideoApiClient client, final Function1<? super String, Unit> callback) {
        super(1);
        this.overrideServerApi = client;
        this.callback = callback;
    }

    @Override
    public Unit invoke(InputStream inputStream) {
        // A null callback is accepted, and parseStreamed then drops the error text.
        overrideServerApi.json.parseStreamed(inputStream, null, callback);
        return Unit.INSTANCE;
    }
}
