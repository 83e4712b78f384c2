// Stand-in replacement for the app's server: one form endpoint; its result becomes the envelope's body.
package backend;

import com.google.gson.JsonElement;

interface Endpoint {
    JsonElement call(Request request) throws ApiFailure;
}
