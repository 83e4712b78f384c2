// Stand-in replacement for the app's server: one request, its form, query, headers and JSON body.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Request {
    final String method;
    final String path;
    final Headers headers;
    final byte[] body;
    final Map<String, String> form;
    final Map<String, String> query;
    final JsonObject json;

    Request(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.query = parseForm(rawQuery);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        // The app sends no Content-Type with its forms, so the body is read as a form unless it is JSON.
        if (text.startsWith("{")) {
            JsonElement parsed = Json.parse(text);
            this.json = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            this.form = new LinkedHashMap<>();
        } else {
            this.json = new JsonObject();
            // A PUT carries an uploaded file, which the client's default content type calls a form.
            this.form = method.equals("PUT") ? new LinkedHashMap<>() : parseForm(text);
        }
    }

    static Request read(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body);
    }

    static Map<String, String> parseForm(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return out;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Form body first, then the query string, then a request header of that name. */
    String param(String name) {
        String value = form.get(name);
        if (value == null) value = query.get(name);
        if (value == null) value = headers.getFirst(name);
        if (value == null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            value = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return value;
    }

    String param(String name, String fallback) {
        String value = param(name);
        return value == null ? fallback : value;
    }

    String require(String name) throws ApiFailure {
        String value = param(name);
        if (value == null || value.isEmpty()) throw new ApiFailure("missing parameter: " + name);
        return value;
    }

    int intParam(String name, int fallback) throws ApiFailure {
        String value = param(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiFailure("invalid parameter: " + name);
        }
    }

    double doubleParam(String name, double fallback) throws ApiFailure {
        String value = param(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiFailure("invalid parameter: " + name);
        }
    }

    String firstParam(String... names) {
        for (String name : names) {
            String value = param(name);
            if (value != null && !value.isEmpty()) return value;
        }
        return null;
    }

    String lastSegment() {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.substring(p.lastIndexOf('/') + 1);
    }
}
