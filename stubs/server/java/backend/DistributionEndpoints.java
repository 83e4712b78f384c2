// Stand-in replacement for the app's server: the /v3 publishing REST (Facebook, Twitter, YouTube) with real HTTP codes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DistributionEndpoints {
    private final Store store;

    DistributionEndpoints(Store store) {
        this.store = store;
    }

    private static final class HttpFailure extends Exception {
        final int code;

        HttpFailure(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    Reply handle(Request r) {
        try {
            JsonElement body = route(r);
            return Reply.json(200, body);
        } catch (HttpFailure f) {
            return Reply.json(f.code, Json.obj("error", f.getMessage()));
        }
    }

    private Account caller(Request r) throws HttpFailure {
        String auth = r.headers.getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        String userId = token == null ? null : store.jwts.get(token);
        Account a = userId == null ? null : store.accounts.get(userId);
        if (a == null) throw new HttpFailure(401, "Unauthorized");
        String promoUserId = r.param("promo_user_id");
        // the two auth-URL calls carry only state and auth_url (backend.md); all others name their user
        boolean authUrl = r.path.endsWith("-url");
        if (promoUserId == null && !authUrl) throw new HttpFailure(400, "promo_user_id is required");
        if (promoUserId != null && !promoUserId.equals(a.id)) throw new HttpFailure(403, "Forbidden");
        return a;
    }

    private static String need(Request r, String name) throws HttpFailure {
        String value = r.param(name);
        if (value == null || value.isEmpty()) throw new HttpFailure(400, name + " is required");
        return value;
    }

    private static void method(Request r, String method) throws HttpFailure {
        if (!r.method.equalsIgnoreCase(method)) throw new HttpFailure(405, "Method Not Allowed");
    }

    private static JsonObject found(Map<String, JsonObject> map, String id) throws HttpFailure {
        JsonObject o = map.get(id);
        if (o == null) throw new HttpFailure(404, "Not Found");
        return o;
    }

    private static List<String> ids(Request r, String name) throws HttpFailure {
        JsonElement e = r.json.get(name);
        if (e == null || !e.isJsonArray()) throw new HttpFailure(400, name + " is required");
        List<String> out = new ArrayList<>();
        for (JsonElement id : e.getAsJsonArray()) out.add(id.getAsString());
        return out;
    }

    private String authPage(String provider, Request r) throws HttpFailure {
        String redirect = need(r, "auth_url");
        return store.base + "oauth/" + provider + "?state=" + URLEncoder.encode(r.param("state", ""), StandardCharsets.UTF_8)
                + "&redirect=" + URLEncoder.encode(redirect, StandardCharsets.UTF_8);
    }

    /** The fake consent page: it redirects at once to the app's redirect URL with a code it will accept. */
    Reply oauth(Request r) {
        String provider = r.lastSegment();
        String redirect = r.param("redirect", "");
        String sep = redirect.contains("?") ? "&" : "?";
        String code = store.randomHex(8);
        store.authCodes.put(code, provider);
        if (provider.equals("twitter")) {
            return Reply.redirect(redirect + sep + "oauth_token=" + code + "&oauth_verifier=" + store.randomHex(4));
        }
        return Reply.redirect(redirect + sep + "code=" + code + "&state=" + URLEncoder.encode(r.param("state", ""), StandardCharsets.UTF_8));
    }

    private void useCode(String code, String provider) throws HttpFailure {
        if (!provider.equals(store.authCodes.remove(code))) throw new HttpFailure(400, "invalid authorization code");
    }

    private JsonElement route(Request r) throws HttpFailure {
        String path = r.path;
        Account a = caller(r);
        switch (path) {
            case "/v3/accounts/index": {
                method(r, "GET");
                return index(a);
            }
            case "/v3/services/facebook/get-auth-code-url":
                method(r, "GET");
                return Json.obj("url", authPage("facebook", r));
            case "/v3/services/facebook/create-user-token-from-auth-code": {
                method(r, "POST");
                useCode(need(r, "auth_code"), "facebook");
                String fbUserId = "fb" + a.id;
                JsonObject pages = new JsonObject();
                pages.add("pg1" + a.id, Json.obj("page_id", "pg1" + a.id, "name", a.displayName() + " Shop", "linked", false));
                pages.add("pg2" + a.id, Json.obj("page_id", "pg2" + a.id, "name", a.displayName() + " Cafe", "linked", false));
                JsonObject ads = new JsonObject();
                ads.add("ad1" + a.id, Json.obj("ad_account_id", "ad1" + a.id, "name", "Ads of " + a.displayName(), "linked", false));
                a.facebookAccounts.put(fbUserId, Json.obj("id", fbUserId, "name", a.displayName(), "pages", pages, "ad_accounts", ads));
                return new JsonObject();
            }
            case "/v3/services/facebook/delete-user":
                method(r, "DELETE");
                found(a.facebookAccounts, need(r, "facebook_user_id"));
                a.facebookAccounts.remove(r.param("facebook_user_id"));
                return new JsonObject();
            case "/v3/services/facebook/get-user-avatar":
                method(r, "GET");
                found(a.facebookAccounts, need(r, "facebook_user_id"));
                return Json.obj("url", store.mediaUrl("avatar-" + r.param("facebook_user_id") + ".jpg"));
            case "/v3/services/facebook/get-page-avatar": {
                method(r, "GET");
                JsonObject fb = found(a.facebookAccounts, need(r, "facebook_user_id"));
                if (!fb.getAsJsonObject("pages").has(need(r, "page_id"))) throw new HttpFailure(404, "Not Found");
                return Json.obj("url", store.mediaUrl("avatar-" + r.param("page_id") + ".jpg"));
            }
            case "/v3/services/facebook/get-available-pages": {
                method(r, "GET");
                JsonObject fb = found(a.facebookAccounts, need(r, "facebook_user_id"));
                List<JsonObject> pages = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : fb.getAsJsonObject("pages").entrySet()) {
                    pages.add(Json.obj("id", e.getKey(), "name", e.getValue().getAsJsonObject().get("name"),
                            "avatar_url", store.mediaUrl("avatar-" + e.getKey() + ".jpg")));
                }
                return Json.obj("pages", pages);
            }
            case "/v3/services/facebook/get-available-ad-accounts": {
                method(r, "GET");
                JsonObject fb = found(a.facebookAccounts, need(r, "facebook_user_id"));
                List<JsonObject> ads = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : fb.getAsJsonObject("ad_accounts").entrySet()) {
                    ads.add(Json.obj("id", e.getKey(), "name", e.getValue().getAsJsonObject().get("name")));
                }
                return Json.obj("ad_accounts", ads);
            }
            case "/v3/services/facebook/create-page-tokens":
                method(r, "POST");
                link(found(a.facebookAccounts, need(r, "facebook_user_id")).getAsJsonObject("pages"), ids(r, "page_ids"));
                return new JsonObject();
            case "/v3/services/facebook/link-ad-accounts-to-user":
                method(r, "POST");
                link(found(a.facebookAccounts, need(r, "facebook_user_id")).getAsJsonObject("ad_accounts"), ids(r, "ad_account_ids"));
                return new JsonObject();
            case "/v3/services/facebook/post-to-page": {
                method(r, "POST");
                JsonObject fb = found(a.facebookAccounts, need(r, "facebook_user_id"));
                linked(fb.getAsJsonObject("pages"), need(r, "page_id"));
                return post(a, "facebook-page", r.param("page_id"), r);
            }
            case "/v3/services/facebook/post-to-ad": {
                method(r, "POST");
                JsonObject fb = found(a.facebookAccounts, need(r, "facebook_user_id"));
                linked(fb.getAsJsonObject("ad_accounts"), need(r, "ad_account_id"));
                return post(a, "facebook-ad", r.param("ad_account_id"), r);
            }
            case "/v3/services/twitter/get-request-token-and-auth-code-url":
                method(r, "GET");
                return Json.obj("url", authPage("twitter", r));
            case "/v3/services/twitter/create-user-token-from-auth-credentials": {
                method(r, "POST");
                useCode(need(r, "oauth_token"), "twitter");
                need(r, "oauth_verifier");
                String id = "tw" + a.id;
                a.twitterAccounts.put(id, Json.obj("id", id, "name", a.displayName()));
                return new JsonObject();
            }
            case "/v3/services/twitter/get-user-avatar":
                method(r, "GET");
                found(a.twitterAccounts, need(r, "twitter_user_id"));
                return Json.obj("url", store.mediaUrl("avatar-" + r.param("twitter_user_id") + ".jpg"));
            case "/v3/services/twitter/post":
                method(r, "POST");
                found(a.twitterAccounts, need(r, "twitter_user_id"));
                return post(a, "twitter", r.param("twitter_user_id"), r);
            case "/v3/services/twitter/delete-user-token":
                method(r, "DELETE");
                found(a.twitterAccounts, need(r, "twitter_user_id"));
                a.twitterAccounts.remove(r.param("twitter_user_id"));
                return new JsonObject();
            case "/v3/services/youtube/create-channel-token-from-auth-code": {
                method(r, "POST");
                need(r, "auth_code");
                String id = "yt" + a.id;
                a.youtubeChannels.put(id, Json.obj("id", id, "name", a.displayName() + " Channel"));
                return new JsonObject();
            }
            case "/v3/services/youtube/get-channel-avatar":
                method(r, "GET");
                found(a.youtubeChannels, need(r, "channel_id"));
                return Json.obj("url", store.mediaUrl("avatar-" + r.param("channel_id") + ".jpg"));
            case "/v3/services/youtube/post":
                method(r, "POST");
                found(a.youtubeChannels, need(r, "channel_id"));
                return post(a, "youtube", r.param("channel_id"), r);
            case "/v3/services/youtube/delete-channel-token":
                method(r, "DELETE");
                found(a.youtubeChannels, need(r, "channel_id"));
                a.youtubeChannels.remove(r.param("channel_id"));
                return new JsonObject();
            default:
                throw new HttpFailure(404, "Not Found");
        }
    }

    private static void link(JsonObject items, List<String> ids) throws HttpFailure {
        for (String id : ids) {
            if (!items.has(id)) throw new HttpFailure(404, "Not Found");
        }
        for (String id : ids) items.getAsJsonObject(id).addProperty("linked", true);
    }

    private static void linked(JsonObject items, String id) throws HttpFailure {
        if (!items.has(id) || !items.getAsJsonObject(id).get("linked").getAsBoolean()) {
            throw new HttpFailure(404, "Not Found");
        }
    }

    private JsonElement post(Account a, String target, String targetId, Request r) throws HttpFailure {
        String videoId = need(r, "video_id");
        need(r, "file_url");
        if (a.project(videoId) == null) throw new HttpFailure(404, "video not found");
        a.posts.add(Json.obj("target", target, "targetId", targetId, "videoId", videoId, "fileUrl", r.param("file_url")));
        return new JsonObject();
    }

    private JsonElement index(Account a) {
        JsonObject facebook = null;
        if (!a.facebookAccounts.isEmpty()) {
            facebook = new JsonObject();
            for (JsonObject fb : a.facebookAccounts.values()) {
                facebook.add(fb.get("id").getAsString(), Json.obj("account", Json.obj("id", fb.get("id"), "name", fb.get("name")),
                        "pages", linkedOnly(fb.getAsJsonObject("pages"), "page_id"),
                        "ad_accounts", linkedOnly(fb.getAsJsonObject("ad_accounts"), "ad_account_id")));
            }
        }
        return Json.obj("facebook", facebook,
                "twitter", a.twitterAccounts.isEmpty() ? null : Json.of(a.twitterAccounts),
                "youtube_channels", a.youtubeChannels.isEmpty() ? null : Json.of(a.youtubeChannels));
    }

    private static JsonObject linkedOnly(JsonObject items, String idKey) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : items.entrySet()) {
            JsonObject item = e.getValue().getAsJsonObject();
            if (item.get("linked").getAsBoolean()) out.add(e.getKey(), Json.obj(idKey, item.get(idKey), "name", item.get("name")));
        }
        return out;
    }
}
