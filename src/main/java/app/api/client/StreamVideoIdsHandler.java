/*
 * Reads a {status, status_text, body} response stream, passing the body to a VideoIdsParser built
 * around this handler. That parser reports each id and flag under body.videos to onVideo as it
 * reads them, while a non-OK status_text still goes to callback.
 */
package app.api.client;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;

/* Parses a streamed response and reports each video id to onVideo */
public final class StreamVideoIdsHandler extends Lambda<Unit> implements Function1<InputStream, Unit> {

    public final Function1<? super String, Unit> callback;
    public final VideoApiClient overrideServerApi;
    public final Function2<? super String, ? super Boolean, Unit> onVideo;

    public StreamVideoIdsHandler(
            VideoApiClient client,
            final Function2<? super String, ? super Boolean, Unit> onVideo,
            final Function1<? super String, Unit> callback
    ) {
        super(1);
        this.overrideServerApi = client;
        this.onVideo = onVideo;
        this.callback = callback;
    }

    @Override
    public Unit invoke(InputStream inputStream) {
        // A new VideoIdsParser is built on each call and reaches onVideo through this handler.
        // Every onVideo call happens during parsing, before callback can fire, because the error
        // check runs only after endObject.
        this.overrideServerApi.json.parseStreamed(inputStream, new VideoIdsParser(this), callback);
        return Unit.INSTANCE;
    }
}
