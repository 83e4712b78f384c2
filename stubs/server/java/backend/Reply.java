// Stand-in replacement for the app's server: one HTTP reply (code, content type, bytes, extra headers).
package backend;

import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Reply {
    final int code;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    static Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json; charset=UTF-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply ok(JsonElement body) {
        return json(200, Json.obj("status", "OK", "status_text", "", "body", body));
    }

    static Reply error(String statusText) {
        return json(200, Json.obj("status", "ERROR", "status_text", statusText));
    }

    static Reply text(int code, String contentType, String text) {
        return new Reply(code, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    static Reply redirect(String location) {
        Reply reply = new Reply(302, "text/plain", new byte[0]);
        reply.headers.put("Location", location);
        return reply;
    }
}
