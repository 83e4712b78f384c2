/*
 * Turns a response stream into an EditorServiceEndpoints object. The stream is wrapped in an
 * InputStreamReader, which uses the platform default charset, and the Gson held by the owning
 * LatestVersionClient binds the JSON.
 */
package app.api.client;

import com.renbetix.server.api.data.EditorServiceEndpoints;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;
import java.io.InputStreamReader;

public final class EndpointsParser extends Lambda<EditorServiceEndpoints> implements Function1<InputStream, EditorServiceEndpoints> {
    public final LatestVersionClient owner;

    public EndpointsParser(LatestVersionClient latestVersionClient) {
        super(1);
        this.owner = latestVersionClient;
    }

    @Override
    public EditorServiceEndpoints invoke(InputStream it) {
        // Gson reads a single JSON value here, and malformed input surfaces as a Gson exception.
        return owner.gson.fromJson(owner.gson.newJsonReader(new InputStreamReader(it)), EditorServiceEndpoints.class);
    }
}
