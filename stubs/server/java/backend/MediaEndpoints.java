// Stand-in replacement for the app's server: brand and logos, clip crops, photo uploads and the music library.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MediaEndpoints {
    private static final List<String> FILTER_KEYS = List.of("moods", "genres", "instruments", "tempo");

    private final Store store;

    MediaEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> m) {
        m.put("get-brand", r -> brand(ownBrand(r)));
        m.put("get-user-default-brand", r -> brand(store.session(r)));
        m.put("set-default-logo", this::setDefaultLogo);
        m.put("delete-logo", this::deleteLogo);
        m.put("get-s3-logo-upload-policy", this::logoPolicy);
        m.put("post-s3-logo-upload", this::addLogo);
        m.put("create-cropped-video", this::crop);
        m.put("begin-photo-upload", r -> begin(store.session(r), "photo"));
        m.put("complete-photo-upload", this::completePhoto);
        m.put("get-uploaded-photos", this::uploadedPhotos);
        m.put("remove-uploaded-photo", this::removePhoto);
        m.put("get-music", this::music);
        m.put("get-music-filters", r -> store.catalog.musicFilters);
        m.put("get-favorite-audios", this::favoriteAudios);
        m.put("are-audios-in-favorites", this::areFavoriteAudios);
        m.put("add-audio-to-favorites", this::addFavoriteAudio);
        m.put("remove-audio-from-favorites", this::removeFavoriteAudio);
        m.put("begin-audio-upload", r -> begin(store.session(r), "audio"));
        m.put("complete-audio-upload", this::completeAudio);
        m.put("get-uploaded-music", this::uploadedMusic);
        m.put("remove-uploaded-audio", this::removeAudio);
    }

    private JsonObject brand(Account a) {
        return Json.obj("id", a.brandId, "defaultLogoId", a.defaultLogoId, "logos", a.logos, "userId", a.id);
    }

    private Account ownBrand(Request r) throws ApiFailure {
        Account a = store.session(r);
        if (!a.brandId.equals(r.require("brandId"))) throw new ApiFailure("brand not found");
        return a;
    }

    private JsonObject logo(Account a, String logoId) throws ApiFailure {
        for (JsonObject logo : a.logos) {
            if (logo.get("id").getAsString().equals(logoId)) return logo;
        }
        throw new ApiFailure("logo not found");
    }

    private void markDefault(Account a, String logoId) {
        a.defaultLogoId = logoId;
        for (JsonObject logo : a.logos) logo.addProperty("isDefault", logo.get("id").getAsString().equals(logoId));
    }

    private JsonElement setDefaultLogo(Request r) throws ApiFailure {
        Account a = ownBrand(r);
        markDefault(a, logo(a, r.require("logoId")).get("id").getAsString());
        return brand(a);
    }

    private JsonElement deleteLogo(Request r) throws ApiFailure {
        Account a = ownBrand(r);
        a.logos.remove(logo(a, r.require("logoId")));
        if (!a.logos.isEmpty() && a.logos.stream().noneMatch(l -> l.get("isDefault").getAsBoolean())) {
            markDefault(a, a.logos.get(0).get("id").getAsString());
        } else if (a.logos.isEmpty()) {
            a.defaultLogoId = null;
        }
        return brand(a);
    }

    private JsonElement logoPolicy(Request r) throws ApiFailure {
        Account a = ownBrand(r);
        String id = store.uploadId(store.beginUpload(a, "logo"));
        return Json.obj("uploadUrl", store.uploadUrl(id), "callback", store.base + "api/mediaVideos/api/post-s3-logo-upload",
                "brandId", a.brandId, "id", id, "height", r.intParam("height", 0), "width", r.intParam("width", 0));
    }

    private JsonElement addLogo(Request r) throws ApiFailure {
        Account a = ownBrand(r);
        String id = r.require("id");
        store.uploaded(a, id, "logo");
        JsonObject logo = Json.obj("id", id, "url", store.fileUrl(id), "isDefault", false);
        a.logos.add(logo);
        if (a.defaultLogoId == null) markDefault(a, id);
        return brand(a);
    }

    private JsonElement crop(Request r) throws ApiFailure {
        store.session(r);
        return Json.obj("aspectRatio", r.require("aspectRatio"), "h", r.doubleParam("h", 1), "id", store.newId("cc"),
                "source", r.param("mediaSource", "library"), "sourceVideoId", r.require("sourceVideoId"),
                "w", r.doubleParam("w", 1), "x", r.doubleParam("x", 0), "y", r.doubleParam("y", 0));
    }

    private JsonElement begin(Account a, String kind) {
        String id = store.uploadId(store.beginUpload(a, kind));
        return Json.obj("uploadUrl", store.uploadUrl(id), "id", id);
    }

    private JsonElement completePhoto(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.firstParam("id", "photoId");
        store.uploaded(a, id, "photo");
        JsonObject photo = Json.obj("id", id, "url", store.fileUrl(id), "thumbnailUrl", store.fileUrl(id),
                "w", Integer.parseInt(r.firstParam("width", "w") == null ? "0" : r.firstParam("width", "w")),
                "h", Integer.parseInt(r.firstParam("height", "h") == null ? "0" : r.firstParam("height", "h")),
                "source", "upload", "isPremium", false, "createdDate", Instant.now().toString());
        a.uploadedPhotos.add(0, photo);
        return photo;
    }

    private JsonElement uploadedPhotos(Request r) throws ApiFailure {
        Account a = store.session(r);
        int limit = r.intParam("limit", 20);
        String lastId = r.param("lastId", "");
        int from = 0;
        for (int i = 0; i < a.uploadedPhotos.size() && !lastId.isEmpty(); i++) {
            if (a.uploadedPhotos.get(i).get("id").getAsString().equals(lastId)) from = i + 1;
        }
        int to = Math.min(a.uploadedPhotos.size(), from + limit);
        return Json.obj("photos", new ArrayList<>(a.uploadedPhotos.subList(Math.min(from, to), to)),
                "hasNext", to < a.uploadedPhotos.size());
    }

    private JsonElement removePhoto(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.firstParam("id", "photoId");
        a.uploadedPhotos.removeIf(p -> p.get("id").getAsString().equals(id));
        return new JsonObject();
    }

    private JsonObject audio(JsonObject track) {
        String id = track.get("id").getAsString();
        return Json.obj("id", id, "url", store.mediaUrl(id + ".mp3"), "thumbnailUrl", store.mediaUrl(id + ".jpg"),
                "title", track.get("title"), "artist", track.get("artist"), "isUpload", false, "type", "stock",
                "isMultiDuration", false, "isNew", track.get("added").getAsInt() >= 8);
    }

    private static boolean passes(JsonObject track, JsonObject filters) {
        for (String key : FILTER_KEYS) {
            if (!filters.has(key) || !filters.get(key).isJsonArray() || filters.getAsJsonArray(key).size() == 0) continue;
            boolean any = false;
            for (JsonElement wanted : filters.getAsJsonArray(key)) {
                for (JsonElement has : track.getAsJsonArray(key)) any |= has.getAsString().equals(wanted.getAsString());
            }
            if (!any) return false;
        }
        return true;
    }

    private JsonElement music(Request r) throws ApiFailure {
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", 20);
        JsonObject filters;
        try {
            JsonElement parsed = Json.parse(r.param("filters", "{}"));
            filters = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new ApiFailure("invalid filters");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject track : store.catalog.music) {
            if (passes(track, filters) && Catalog.matches(track, r.param("tag", ""))) all.add(track);
        }
        String sort = r.param("sort", "best-match");
        if (sort.equals("newest")) all.sort(Comparator.comparingInt(t -> -t.get("added").getAsInt()));
        if (sort.equals("most-popular")) all.sort(Comparator.comparingInt(t -> -t.get("popularity").getAsInt()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject track : VideoEndpoints.page(all, page, limit)) out.add(audio(track));
        return Json.obj("music", out);
    }

    private JsonElement favoriteAudios(Request r) throws ApiFailure {
        Account a = store.session(r);
        List<JsonObject> all = new ArrayList<>();
        for (String id : a.favoriteAudios) {
            JsonObject track = store.catalog.track(id);
            if (track != null) all.add(audio(track));
        }
        return Json.obj("music", VideoEndpoints.page(all, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    private JsonElement areFavoriteAudios(Request r) throws ApiFailure {
        Account a = store.session(r);
        JsonObject flags = new JsonObject();
        for (String id : AccountEndpoints.split(r.param("audioIds"))) flags.addProperty(id, a.favoriteAudios.contains(id));
        return flags;
    }

    private JsonElement addFavoriteAudio(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.require("audioId");
        if (store.catalog.track(id) == null) throw new ApiFailure("audio not found");
        a.favoriteAudios.add(id);
        return new JsonObject();
    }

    private JsonElement removeFavoriteAudio(Request r) throws ApiFailure {
        Account a = store.session(r);
        a.favoriteAudios.remove(r.require("audioId"));
        return new JsonObject();
    }

    private JsonElement completeAudio(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.require("id");
        store.uploaded(a, id, "audio");
        JsonObject audio = Json.obj("id", id, "url", store.fileUrl(id), "thumbnailUrl", store.mediaUrl("upload.jpg"),
                "title", r.param("title", "Untitled"), "artist", a.displayName(), "isUpload", true);
        a.uploadedMusic.add(0, audio);
        return audio;
    }

    private JsonElement uploadedMusic(Request r) throws ApiFailure {
        Account a = store.session(r);
        return Json.obj("music", VideoEndpoints.page(a.uploadedMusic, r.intParam("page", 1), r.intParam("limit", 20)));
    }

    private JsonElement removeAudio(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.require("id");
        if (!a.uploadedMusic.removeIf(m -> m.get("id").getAsString().equals(id))) throw new ApiFailure("audio not found");
        return new JsonObject();
    }
}
