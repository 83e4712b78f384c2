// Stand-in replacement for the app's server: channels, search, favorites, projects from templates, render and my videos.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class VideoEndpoints {
    static final String CREATE_FROM_TEMPLATE = "/api/videos/api/create-from-template";

    private final Store store;

    VideoEndpoints(Store store) {
        this.store = store;
    }

    void register(Map<String, Endpoint> m) {
        m.put("get-channels", this::channels);
        m.put("get-channel", this::channel);
        m.put("get-collection-catalog", this::catalog);
        m.put("search-promo-collections", this::searchTemplates);
        m.put("search-promo-footage", this::searchFootage);
        m.put("search-photos", this::searchPhotos);
        m.put("autocomplete", this::suggestions);
        m.put("report-template-viewed", this::reportViewed);
        m.put("are-videos-in-favorites", this::areFavorites);
        m.put("add-video-to-favorites", this::addFavorite);
        m.put("remove-video-from-favorites", this::removeFavorite);
        m.put("create-from-template", this::createFromTemplate);
        m.put("preview", this::preview);
        m.put("create-final-video", this::render);
        m.put("async-status", this::renderStatus);
        m.put("get-video-info", this::videoInfo);
        m.put("update-title", this::rename);
        m.put("delete-video", this::deleteVideo);
        m.put("duplicate-video", this::duplicateVideo);
        m.put("get-published", r -> myVideos(r, true));
        m.put("get-drafts", r -> myVideos(r, false));
        m.put("get-static-urls", this::staticUrls);
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        if (limit <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static boolean hasNext(List<?> all, int page, int limit) {
        return limit > 0 && page * limit < all.size();
    }

    private JsonObject template(JsonObject t) {
        String id = t.get("videoId").getAsString();
        return Json.obj("videoId", id, "previewUrl", store.mediaUrl(id + ".mp4"),
                "smallPreviewUrl", store.mediaUrl(id + "-small.mp4"), "thumbnailUrl", store.mediaUrl(id + ".jpg"),
                "title", t.get("title"), "duration", t.get("duration"), "ratio", t.get("ratio"),
                "resolution", t.get("resolution"), "isCollection", true, "isUpload", false,
                "rawVideoIds", t.get("rawVideoIds"), "endpointUrl", CREATE_FROM_TEMPLATE,
                "isPremium", t.get("isPremium"), "isMobileFree", t.get("isMobileFree"), "keyword", t.get("keyword"),
                "source", null);
    }

    private JsonObject footage(JsonObject c) {
        String id = c.get("videoId").getAsString();
        return Json.obj("videoId", id, "previewUrl", store.mediaUrl(id + ".mp4"),
                "smallPreviewUrl", store.mediaUrl(id + "-small.mp4"), "thumbnailUrl", store.mediaUrl(id + ".jpg"),
                "title", c.get("title"), "duration", c.get("duration"), "ratio", c.get("ratio"),
                "resolution", c.get("resolution"), "isCollection", false, "isUpload", false,
                "rawVideoIds", List.of(id), "endpointUrl", CREATE_FROM_TEMPLATE, "isPremium", false,
                "isMobileFree", true, "keyword", c.get("keyword"), "source", "library");
    }

    private JsonObject videos(List<JsonObject> items, boolean hasNext) {
        return Json.obj("videos", items, "hasNext", hasNext);
    }

    private JsonElement templatePage(List<JsonObject> all, Request r) throws ApiFailure {
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", 20);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : page(all, page, limit)) out.add(template(t));
        return videos(out, hasNext(all, page, limit));
    }

    private JsonElement channels(Request r) throws ApiFailure {
        store.session(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : store.catalog.channels) {
            out.add(Json.obj("type", c.get("type"), "id", c.get("id"), "name", c.get("name")));
        }
        return Json.obj("channels", out);
    }

    private JsonElement channel(Request r) throws ApiFailure {
        store.session(r);
        return templatePage(store.catalog.templatesOfChannel(r.intParam("id", -1)), r);
    }

    private JsonElement catalog(Request r) throws ApiFailure {
        List<JsonObject> all = new ArrayList<>(store.catalog.templates);
        if ("popular".equals(r.param("sort"))) {
            all.sort(Comparator.comparingInt((JsonObject t) -> -store.templateViews.getOrDefault(
                    t.get("videoId").getAsString(), 0)));
        }
        return templatePage(all, r);
    }

    private JsonElement searchTemplates(Request r) throws ApiFailure {
        String keyword = r.param("keyword", "");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : store.catalog.templates) {
            if (Catalog.matches(t, keyword)) all.add(t);
        }
        return templatePage(all, r);
    }

    private JsonElement searchFootage(Request r) throws ApiFailure {
        String keyword = r.param("keyword", "");
        double minDuration = r.doubleParam("minDuration", 0);
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", 20);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : store.catalog.footage) {
            if (Catalog.matches(c, keyword) && c.get("duration").getAsDouble() >= minDuration) all.add(c);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(all, page, limit)) out.add(footage(c));
        return videos(out, hasNext(all, page, limit));
    }

    private JsonElement searchPhotos(Request r) throws ApiFailure {
        String keyword = r.param("keyword", "");
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", 20);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : store.catalog.photos) {
            if (Catalog.matches(p, keyword)) all.add(p);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : page(all, page, limit)) {
            String id = p.get("id").getAsString();
            out.add(Json.obj("id", id, "w", p.get("w"), "h", p.get("h"), "source", "library",
                    "url", store.mediaUrl(id + ".jpg"), "thumbnailUrl", store.mediaUrl(id + "-thumb.jpg"),
                    "hdUrl", store.mediaUrl(id + "-hd.jpg"), "rawUrl", store.mediaUrl(id + "-raw.jpg"),
                    "previewUrl", store.mediaUrl(id + "-preview.jpg"), "isPremium", p.get("isPremium"),
                    "keyword", p.get("keyword")));
        }
        return Json.obj("photos", out, "hasNext", hasNext(all, page, limit));
    }

    private JsonElement suggestions(Request r) {
        String keyword = r.param("keyword", "").trim().toLowerCase(Locale.ROOT);
        LinkedHashSet<String> out = new LinkedHashSet<>();
        if (!keyword.isEmpty()) {
            for (JsonObject t : store.catalog.templates) {
                for (String word : List.of(t.get("keyword").getAsString(), t.get("title").getAsString())) {
                    if (word.toLowerCase(Locale.ROOT).startsWith(keyword) && out.size() < 10) {
                        out.add(word.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        return Json.obj("result", new ArrayList<>(out));
    }

    private JsonElement reportViewed(Request r) throws ApiFailure {
        store.session(r);
        String id = r.require("templateId");
        store.templateViews.merge(id, 1, Integer::sum);
        return Json.obj("templateId", id);
    }

    private JsonElement areFavorites(Request r) throws ApiFailure {
        Account a = store.session(r);
        JsonObject flags = new JsonObject();
        for (String id : AccountEndpoints.split(r.param("video_ids"))) {
            flags.addProperty(id, a.favoriteVideos.contains(id));
        }
        return Json.obj("videos", flags);
    }

    private JsonElement addFavorite(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.require("video_id");
        if (store.catalog.template(id) == null && store.catalog.footage(id) == null) {
            throw new ApiFailure("video not found");
        }
        a.favoriteVideos.add(id);
        return new JsonObject();
    }

    private JsonElement removeFavorite(Request r) throws ApiFailure {
        Account a = store.session(r);
        a.favoriteVideos.remove(r.require("video_id"));
        return new JsonObject();
    }

    private Project newProject(Account a, JsonObject t, String keyword) {
        List<String> raw = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("rawVideoIds")) raw.add(e.getAsString());
        Project p = new Project(store.newId("v"), t.get("videoId").getAsString(), t.get("title").getAsString(),
                keyword == null || keyword.isEmpty() ? t.get("keyword").getAsString() : keyword,
                t.get("ratio").getAsString(), t.get("duration").getAsFloat(), raw, System.currentTimeMillis());
        a.projects.add(p);
        return p;
    }

    /** Makes a draft from the template; the reply is the string the editor opens (base64 JSON). */
    private JsonElement createFromTemplate(Request r) throws ApiFailure {
        Account a = store.session(r);
        JsonObject t = store.catalog.template(r.require("videoId"));
        if (t == null) throw new ApiFailure("template not found");
        Project p = newProject(a, t, r.param("keyword"));
        p.json = Json.write(Json.obj("projectId", p.id, "templateId", p.templateId, "title", p.title,
                "keyword", p.keyword, "ratio", p.ratio, "duration", p.duration, "rawVideoIds", p.rawVideoIds));
        return Json.of(Base64.getEncoder().encodeToString(p.json.getBytes(StandardCharsets.UTF_8)));
    }

    private JsonElement preview(Request r) throws ApiFailure {
        Account a = store.session(r);
        String id = r.require("videoId");
        JsonObject t = store.catalog.template(id);
        if (t != null) {
            return Json.obj("videoTitle", t.get("title"), "videoId", id, "videoDuration", t.get("duration"),
                    "rawVideoIds", t.get("rawVideoIds"), "ratio", t.get("ratio"),
                    "videoUrl", store.mediaUrl(id + ".mp4"), "createdAt", "", "isCollection", true,
                    "editUrl", CREATE_FROM_TEMPLATE, "keyword", t.get("keyword"),
                    "videoThumbnail", store.mediaUrl(id + ".jpg"));
        }
        Project p = a.project(id);
        if (p == null) throw new ApiFailure("video not found");
        return Json.obj("videoTitle", p.title, "videoId", p.id, "videoDuration", p.duration,
                "rawVideoIds", p.rawVideoIds, "ratio", p.ratio, "videoUrl", store.mediaUrl(p.id + ".mp4"),
                "createdAt", String.valueOf(p.createdAt / 1000), "isCollection", false,
                "editUrl", CREATE_FROM_TEMPLATE, "keyword", p.keyword, "videoThumbnail", store.mediaUrl(p.id + ".jpg"));
    }

    /** Renders the project named in the editor's JSON (projectId or videoId), or a new one from its templateId. */
    private JsonElement render(Request r) throws ApiFailure {
        Account a = store.session(r);
        String json = r.require("json");
        JsonObject doc;
        try {
            JsonElement parsed = Json.parse(json);
            doc = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new ApiFailure("invalid json");
        }
        String projectId = Json.str(doc, "projectId", Json.str(doc, "videoId", null));
        Project p = projectId == null ? null : a.project(projectId);
        if (p == null) {
            JsonObject t = store.catalog.template(Json.str(doc, "templateId", ""));
            if (t == null) throw new ApiFailure("server error");
            p = newProject(a, t, null);
        }
        p.json = json;
        if (doc.has("title")) p.title = Json.str(doc, "title", p.title);
        p.renderStartedAt = System.currentTimeMillis();
        p.renderMillis = store.renderMillis;
        return Json.obj("videoId", p.id, "creation_time", (int) Math.ceil(p.renderMillis / 1000.0));
    }

    private Project ownProject(Request r) throws ApiFailure {
        Account a = store.session(r);
        Project p = a.project(r.require("videoId"));
        if (p == null) throw new ApiFailure("video not found");
        return p;
    }

    private JsonElement renderStatus(Request r) throws ApiFailure {
        Project p = ownProject(r);
        boolean ready = p.ready(System.currentTimeMillis());
        return Json.obj("ready", ready, "success", ready);
    }

    private JsonElement videoInfo(Request r) throws ApiFailure {
        Project p = ownProject(r);
        boolean ready = p.ready(System.currentTimeMillis());
        return Json.obj("title", p.title, "duration", p.duration, "ratio", p.ratio,
                "videoUrl", store.mediaUrl(p.id + ".mp4"), "shareUrl", store.base + "share/" + p.id,
                "finalVideoUrl", ready ? store.mediaUrl(p.id + "-final.mp4") : "",
                "videoThumb", store.mediaUrl(p.id + ".jpg"), "footageIds", p.rawVideoIds,
                "originCollectionId", p.templateId, "hash", Integer.toHexString((p.id + p.json).hashCode()));
    }

    private JsonElement rename(Request r) throws ApiFailure {
        Project p = ownProject(r);
        String title = r.require("title").trim();
        if (title.isEmpty()) throw new ApiFailure("title is empty");
        p.title = title;
        return Json.obj("new_title", title);
    }

    private JsonElement deleteVideo(Request r) throws ApiFailure {
        Project p = ownProject(r);
        return Json.obj("deleted", store.session(r).projects.remove(p));
    }

    /** The copy is a new draft of the same template, with the source's title and editor state. */
    private JsonElement duplicateVideo(Request r) throws ApiFailure {
        Project p = ownProject(r);
        Project copy = new Project(store.newId("v"), p.templateId, p.title, p.keyword, p.ratio, p.duration,
                new ArrayList<>(p.rawVideoIds), System.currentTimeMillis());
        copy.json = p.json;
        store.session(r).projects.add(copy);
        return Json.obj("videoId", copy.id);
    }

    private JsonElement myVideos(Request r, boolean published) throws ApiFailure {
        Account a = store.session(r);
        int page = r.intParam("p", 0);
        int limit = r.intParam("limit", 20);
        long now = System.currentTimeMillis();
        List<Project> all = new ArrayList<>();
        for (int i = a.projects.size() - 1; i >= 0; i--) {
            Project p = a.projects.get(i);
            if (p.ready(now) == published) all.add(p);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Project p : page(all, page + 1, limit)) {
            out.add(Json.obj("id", p.id, "title", p.title, "thumbnailUrl", store.mediaUrl(p.id + ".jpg"),
                    "keyword", p.keyword, "videoUrl", store.mediaUrl(p.id + ".mp4"),
                    "shareUrl", store.base + "share/" + p.id, "isMobileSupported", true, "ratio", p.ratio,
                    "duration", p.duration, "editPageUrl", store.base + "edit/" + p.id));
        }
        return Json.obj("videos", out, "total", all.size());
    }

    private JsonElement staticUrls(Request r) {
        List<JsonObject> about = new ArrayList<>();
        for (JsonObject link : store.catalog.about) {
            about.add(Json.obj("name", link.get("name"), "url", store.base + link.get("path").getAsString()));
        }
        return Json.obj("tips", store.base + "static/tips.json", "about", about);
    }
}
