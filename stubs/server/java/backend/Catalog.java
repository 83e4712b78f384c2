// Stand-in replacement for the app's server: the channels, templates, stock media, plans and links of its data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Catalog {
    final List<JsonObject> channels;
    final List<JsonObject> templates;
    final List<JsonObject> footage;
    final List<JsonObject> photos;
    final List<JsonObject> music;
    final JsonObject musicFilters;
    final JsonArray plans;
    final List<JsonObject> about;
    final JsonArray tips;

    Catalog(Path file) throws IOException {
        JsonObject root = Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        channels = objects(root.getAsJsonArray("channels"));
        templates = objects(root.getAsJsonArray("templates"));
        footage = objects(root.getAsJsonArray("footage"));
        photos = objects(root.getAsJsonArray("photos"));
        music = objects(root.getAsJsonArray("music"));
        musicFilters = root.getAsJsonObject("musicFilters");
        plans = root.getAsJsonArray("plans");
        about = objects(root.getAsJsonArray("about"));
        tips = root.getAsJsonArray("tips");
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject template(String videoId) {
        for (JsonObject t : templates) {
            if (t.get("videoId").getAsString().equals(videoId)) return t;
        }
        return null;
    }

    JsonObject footage(String videoId) {
        for (JsonObject c : footage) {
            if (c.get("videoId").getAsString().equals(videoId)) return c;
        }
        return null;
    }

    JsonObject track(String audioId) {
        for (JsonObject a : music) {
            if (a.get("id").getAsString().equals(audioId)) return a;
        }
        return null;
    }

    List<JsonObject> templatesOfChannel(int channelId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : templates) {
            for (JsonElement c : t.getAsJsonArray("channels")) {
                if (c.getAsInt() == channelId) out.add(t);
            }
        }
        return out;
    }

    static boolean matches(JsonObject item, String keyword) {
        if (keyword == null || keyword.isBlank()) return true;
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        return Json.str(item, "title", "").toLowerCase(Locale.ROOT).contains(k)
                || Json.str(item, "keyword", "").toLowerCase(Locale.ROOT).contains(k)
                || Json.str(item, "artist", "").toLowerCase(Locale.ROOT).contains(k);
    }
}
