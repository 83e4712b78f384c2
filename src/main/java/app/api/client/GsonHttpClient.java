package app.api.client;

import com.google.gson.Gson;

/**
 * Holds the Gson that readers of plain JSON replies (no status envelope) parse with.
 */
public final class GsonHttpClient {
    public final Gson gson = new Gson();
}
